/*
 * Selects which authentication flow the SDK runs for a requested operation.
 */
package branotia;

public enum AuthFlowType {
    CHANGE_PIN,
    ENABLE_DISABLE_BIOMETRICS,
    AUTH_PAY
}
