package app.servercmd;

/**
 * Continuous ping: pings the host in rounds of uploadPeriod seconds, each round asking for its
 * share of the count packets (wait seconds apart), and hands each round's result to the listener.
 */
public class PingUploader {

    public void upload(String host, double wait, int count, int uploadPeriod, UploadListener listener) {
        double interval = Math.max(wait, 0.2);
        int perRound = Math.max(1, (int) (uploadPeriod / interval));
        for (int sent = 0; sent < count; sent += perRound) {
            long start = System.currentTimeMillis();
            listener.onUpload(CmdManager.InstanceHolder.instance.ping(host, wait, Math.min(perRound, count - sent)));
            long rest = start + uploadPeriod * 1000L - System.currentTimeMillis();
            if (rest > 0 && sent + perRound < count) {
                try {
                    Thread.sleep(rest);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
