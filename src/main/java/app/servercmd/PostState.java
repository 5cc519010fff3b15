package app.servercmd;

/** State of the running POST check: it sends while isRunning; its TimeoutThread clears it. */
public class PostState {
    public static volatile Thread timeoutThread;
    public static volatile boolean isRunning;
}
