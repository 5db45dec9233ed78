/*
 * Single-method contract that maps a message type and an input to a result.
 */
package branotia;

public interface Processor {

	public Object process(int what, Object input);
}
