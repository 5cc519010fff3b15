package app.servercmd;

/** Outcome of an HTTP check: success, the error text when not, and the time taken in ms. */
public class CmdResult {
    public boolean success;
    public String error;
    public long cost;

    @Override
    public String toString() {
        return "success=" + success + ", cost=" + cost + "ms" + (error == null ? "" : ", error=" + error);
    }
}
