/*
 * Sends the source ad's win notification with the price cast to int, so 12.9 becomes 12.
 */
package ad.banner;

public final class WinNoticeTask implements Runnable {
    public final WinNoticeSource source;

    @Override
    public final void run() {
        source.ad.sendWinNotification((int) source.getPrice());
    }

    public WinNoticeTask(WinNoticeSource source) {
        this.source = source;
    }
}
