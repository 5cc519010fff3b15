package app.config;

/** Server addresses of the live-push diagnostics. */
public class ServerConfig {
    /** System property naming the URL that receives command results. */
    public static final String CMD_RESULT_URL_PROPERTY = "ddzht.cmdResultUrl";

    /** Where CmdResultReporter posts command results; unset, no result is sent. */
    public static String cmdResultUrl = System.getProperty(CMD_RESULT_URL_PROPERTY);
}
