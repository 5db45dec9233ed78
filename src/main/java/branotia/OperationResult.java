/*
 * Carries an operation's outcome: a status, an optional payload, an ErrorInfo and an integer code
 * that defaults to -1. In RequestBuilder.parseResponse, status 0 means success, 1 means a server
 * error and 4 means an unparseable response.
 */
package branotia;

public class OperationResult {
	
	public int status;
	public Object payload;
	public ErrorInfo error;
	public int code = -1;
	
	public OperationResult(int status) {
		// Both nulls resolve to the (int, Object, String) constructor because null cannot be an
		// int, so code stays -1.
		this(status, null, null);
	}
	
	public OperationResult(int status, int errorCode) {
		this(status, errorCode, null);
	}
	
	public OperationResult(int status, int errorCode, Object payload) {
		this.status = status;
		this.code = errorCode;
		this.payload = payload;
	}

	public OperationResult(int status, Object payload, String reason) {
		super();
		this.status = status;
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}

	public void setPayload(Object payload) {
		this.payload = payload;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getCode() {
		return code;
	}
	
	public void setCode(int code) {
		this.code = code;
	}

	
	public ErrorInfo getError() {
		return error;
	}
	
	public void setError(ErrorInfo error) {
		this.error = error;
	}
}
