package app.servercmd;

/** Ends the running POST check after timeout ms by clearing PostState.isRunning. */
public class TimeoutThread extends Thread {
    private final int timeout;

    public TimeoutThread(String name, int timeout) {
        super(name);
        this.timeout = timeout;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(timeout);
        } catch (InterruptedException e) {
            return;
        }
        PostState.isRunning = false;
    }
}
