package net.zenvevia.god;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * The root-tool download screen: its button hands download_url to the system.
 */
public class DownloadSActivity extends Activity implements View.OnClickListener {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloadsu);
        findViewById(R.id.download_root_button).setOnClickListener(this);
    }

    public void onClick(View v) {
        String url = getIntent().getStringExtra("download_url");
        if (url == null || url.equals("")) {
            Toast.makeText(this, "暂时没有可用的下载地址，请稍后重试。", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
