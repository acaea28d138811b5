/*
 * Creates threads named "HttpBackup" for the backup scheduler.
 */
package net.zenvevia;

import java.util.concurrent.ThreadFactory;

public final class BackupThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "HttpBackup");
    }
}
