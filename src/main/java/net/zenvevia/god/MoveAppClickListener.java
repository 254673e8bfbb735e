/*
 * Moves the app between phone storage and the SD card, guarded by isOperating. An app installed on
 * the phone goes to the SD card, but only when the card is mounted and enough space would remain.
 * An app not on the phone moves back to it when phone space allows. The move runs on a new thread
 * through MoveToSdRunnable or MoveToFlashRunnable, and every refusal shows a toast and clears the
 * flag.
 */
package net.zenvevia.god;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.zenvevia.god.utils.EventReporter;
import net.zenvevia.god.utils.StorageUtils;

class MoveAppClickListener implements View.OnClickListener {
    final AppOptionDetailActivity activity;
    /**
     * Index 1 of each array is read as the free bytes of that storage.
     */
    private final long[] sdSpace;
    private final long[] flashSpace;

    MoveAppClickListener(AppOptionDetailActivity activity, long[] sdSpace, long[] flashSpace) {
        this.activity = activity;
        this.sdSpace = sdSpace;
        this.flashSpace = flashSpace;
    }

    public void onClick(View v) {
        if (AppOptionDetailActivity.isOperating) {
            Toast.makeText(this.activity, "有其他操作正在进行中，请稍后重试...", Toast.LENGTH_SHORT).show();
            return;
        }
        AppOptionDetailActivity.isOperating = true;
        if (StorageUtils.isInstalledOnPhone(this.activity, this.activity.appInfo.packageName)) {
            EventReporter.onEvent(this.activity, "app_move_to_sdcard", this.activity.appInfo.label);
            if (!StorageUtils.isSdCardMounted()) {
                Toast.makeText(this.activity, "SD卡不存在或SD卡未挂载，暂时无法移动应用。", Toast.LENGTH_LONG).show();
                AppOptionDetailActivity.isOperating = false;
                return;
            } else if (this.sdSpace[1] - new File(this.activity.appInfo.sourceDir).length() < 10080510) {
                // Refuse the move when less than about 10 MB would remain free
                Toast.makeText(this.activity, "SD卡空间不足够大，如果移动应用可能会导致应用无法使用。", Toast.LENGTH_SHORT).show();
                AppOptionDetailActivity.isOperating = false;
                return;
            } else {
                new Thread(new MoveToSdRunnable(this)).start();
                return;
            }
        }
        EventReporter.onEvent(this.activity, "app_move_to_flash", this.activity.appInfo.label);
        // With 50,000,000 bytes free and a 45,000,000-byte sourceDir file, 5,000,000 bytes would
        // remain, which is under the limit, so the move is refused.
        if (this.flashSpace[1] - new File(this.activity.appInfo.sourceDir).length() < 10080510) {
            Toast.makeText(this.activity, "手机存储空间不足够大，如果移动应用可能会导致应用无法使用。", Toast.LENGTH_SHORT).show();
            AppOptionDetailActivity.isOperating = false;
            return;
        } else {
            new Thread(new MoveToFlashRunnable(this)).start();
            return;
        }
    }
}
