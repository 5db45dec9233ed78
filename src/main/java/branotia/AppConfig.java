/*
 * Holds process-wide settings as public static fields that any code can read and change, plus
 * fixed defaults of English locale and INR currency.
 */
package branotia;

import java.util.Locale;

public class AppConfig {
    public static boolean fingerprintLocked = false;
    public static boolean sessionActive = false;


    public static String pendingMessage="";



    public static  boolean debugEnabled = true;

    public static final Locale DEFAULT_LOCALE= new Locale("en");
    public static final Currency2 DEFAULT_CURRENCY= Currency2.INR;

}
