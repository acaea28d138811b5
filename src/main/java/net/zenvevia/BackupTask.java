/*
 * Runnable scheduled by BackupSubscriber that runs one backup attempt. Kind 0, the delayed start,
 * first sets active to true. Every other kind only calls subscribe, so the attempt stops if the
 * subscriber was cancelled meanwhile.
 */
package net.zenvevia;

public final class BackupTask implements Runnable {

    public final BackupSubscriber owner;
    public final int kind;

    public BackupTask(BackupSubscriber instance, int kind) {
        this.kind = kind;
        this.owner = instance;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BackupSubscriber instance = owner;
        switch (kind) {
            case 0:
                instance.active = true;
                instance.subscribe();
                return;
            case 1:
            case 2:
            case 3:
                instance.subscribe();
                return;
            case 4:
                instance.subscribe();
                return;
            default:
                instance.subscribe();
                return;
        }
    }
}
