package branotia;

/**
 * How the bank page authenticates the customer.
 */
public enum AuthType {
    BANK_AUTH,
    BANK_LOGIN_DRABEDOR_ENABLED,
    BANK_LOGIN_DRABEDOR_DISABLED,
    DRABEDOR_AUTH
}
