/*
 * Shows the detail screen for the app held in the application's currentApp and runs actions on it:
 * launching it, freezing or unfreezing, uninstalling, backing up, moving it between phone and SD
 * card or between system and user storage, and viewing its cache. initOptions builds six action
 * items, and handleOption switches on each item's type field. Long actions first post a status
 * message to operationHandler, then run a blocking AppOperations call, then post the outcome to
 * resultHandler; moving and cache viewing are only requested through resultHandler. showMoveDialog
 * binds the dialog views that the four move and convert methods update, so it must run before
 * them. The static isOperating flag is shared by all instances and blocks the back key while it is
 * set.
 */
package net.zenvevia.god;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import net.zenvevia.god.model.AppActionItem;
import net.zenvevia.god.model.AppInfo;
import net.zenvevia.god.utils.AppOperations;
import net.zenvevia.god.utils.BackupPaths;
import net.zenvevia.god.utils.EventReporter;
import net.zenvevia.god.utils.StorageStats;
import net.zenvevia.god.utils.StorageUtils;

public class AppOptionDetailActivity extends Activity {
	
	ListView autoBootList;
	TextView autoBootTitle;
	GridView optionGrid;
	ListView backupList;
	AppInfo appInfo;
	/**
	 * Holds the six AppActionItem entries built by initOptions, in type order 0 to 5, and backs
	 * the action grid's adapter.
	 */
	ArrayList optionItems;
	ArrayList backupRecords;
	TextView titleView;
	ImageView iconView;
	TextView nameView;
	TextView packageView;
	AutoBootListAdapter autoBootAdapter;
	
	private ProgressBar totalProgress;
	private ProgressBar phoneProgress;
	private ProgressBar sdProgress;
	private TextView sdSpaceText;
	private TextView phoneSpaceText;
	private TextView totalSpaceText;
	private TextView locationView;
	private TextView pathView;
	private TextView moveHintText;
	Button moveButton;
	Button forceConvertButton;
	
	private Dialog moveDialog;
	/**
	 * Static, so every instance of this screen shares the flag and it outlives any one instance;
	 * onKeyDown reads it, and in this class only handleOption's launch case and moveToSdCard's
	 * failure branch clear it.
	 */
	public static boolean isOperating = false;
	public static boolean isMigrating = false;
	String apkName = "";
	String baseName = "";
	String odexName = "";
	String odexPath = "";
	AppActionAdapter optionAdapter;
	BackupListAdapter backupAdapter;
	
	/**
	 * Replaced with a new AppOptionHandler each time showMoveDialog opens the move dialog.
	 */
	Handler storageHandler ;
	long sdCacheSize;

	
    /**
     * Receives the operation-started messages from handleOption: what is 1 for uninstall, 2 for
     * backup, 3 for freeze and 4 for unfreeze, and arg1 holds the item position.
     */
    private Handler operationHandler = new StatusHandler(this);
	


	/**
	 * Replaced by showCacheDialog each time the cache dialog opens, bound to that dialog's size
	 * labels, clear buttons and cache directories.
	 */
	Handler cacheHandler;

	/**
	 * Receives handleOption's outcomes and requests: what 1 is the freeze or unfreeze result, 2
	 * the uninstall result with a Boolean obj, 4 the backup result with a Boolean obj and the
	 * position in arg1, and empty messages 3 and 5 open the move and cache dialogs.
	 */
	Handler resultHandler = new MessageHandler(this);

	public Comparator comparator = new DateComparator(this);

    /**
     * Without a current app in BackupApplication the screen has nothing to show, so it finishes at
     * once. Otherwise it binds the header views, builds the actions and starts a background
     * thread.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.info_layout);
        
        BackupApplication application = (BackupApplication)getApplication();
		if(application!=null&&application.currentApp!=null)
		{
			// This is the same object the application holds, so later writes here, such as
			// sourceDir and isSystem in the move methods, are also visible through currentApp.
			this.appInfo = application.currentApp  ;
			optionGrid = (GridView)findViewById(R.id.option_grid);
			backupList = (ListView)findViewById(R.id.optionlist);
	        autoBootList = (ListView)findViewById(R.id.option_cache);
			autoBootTitle = (TextView)findViewById(R.id.cache_empty_view);
	        titleView = (TextView)findViewById(R.id.title);
	        
	         iconView = (ImageView)findViewById(R.id.app_icon);
	         nameView = (TextView)findViewById(R.id.appname);
	         packageView = (TextView)findViewById(R.id.package_name);
	         iconView.setImageDrawable(appInfo.icon);
	         nameView.setText(appInfo.label);
	         packageView.setText(appInfo.packageName);
	        

			setTheme(R.style.translucent);
				// initOptions uses optionGrid, autoBootList and autoBootTitle, so it must come
				// after the findViewById calls above.
				initOptions();	
			EventReporter.onEvent(this, "app_detail", appInfo.label);
			// Runs the EmptyRunnable on a new thread rather than the UI thread.
			new Thread(new EmptyRunnable(this)).start();
		}
		else
		{
			finish();   	
		}


    }
    
    protected void onDestroy() {
        super.onDestroy();
    }
    

    /**
     * A repeat count of 0 limits the warning to the first press of a held key. Returning true
     * consumes the event, so the activity stays open. Other keys, and back while no operation is
     * running, get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // block back while an operation is running
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && isOperating)
        {
            // The toast says an operation is in progress and that the Home key can be used to
            // leave this screen for now.
            Toast.makeText(this, "有操作正在进行中，可按Home键暂时退出本界面", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode,event);

    }  	

    /**
     * Umeng session tracking: the onPause and onResume calls are paired so the analytics SDK can
     * time how long this screen is shown.
     */
    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
	
    /**
     * Starts LoadBackupsTask for the given app on a new thread on each call; nothing here waits
     * for it or cancels it.
     */
    final void runInBackground(AppInfo app)
    {
		new Thread ( new LoadBackupsTask(this, app)).start();		    	
    }
	
    /**
     * Dispatches on item.type, the numbers set in initOptions. The AppOperations calls block
     * whatever thread calls this method until they return, so the status message is posted before
     * the call and the result message after it. Two new Message objects are made per call because
     * a Message can be queued only once.
     */
    final void handleOption(AppActionItem item, int pos)
    {
        Message msg1 = new Message();
        Message msg2 = new Message();
        boolean result = false;
        switch(item.type)
        {
            // Launching has no result to report, so this case only clears isOperating and starts
            // the app.
            case 0:
                isOperating = false;
                EventReporter.onEvent(this,"run_app",appInfo.label);
                StorageUtils.runApp(this,appInfo.packageName);
                break;
            case 1://冻结/解冻
                // The branch is chosen by comparing the title with the exact strings set in
                // initOptions, so those texts must stay identical. A title that matches neither
                // leaves result false, and a failure is reported.
                if(item.title.equals("一键冻结"))
                {
                    EventReporter.onEvent(this,"app_disable",appInfo.label);
                    msg1.arg1 = pos;
                    msg1.what = 3;
                	operationHandler.sendMessage(msg1);
                	
                    result = AppOperations.disableApp(this.appInfo.packageName,this);
                    // arg1 tells the result handler which action ran: 0 for freeze, 1 for
                    // unfreeze.
                    msg2.arg1 = 0;
                }
                else if(item.title.equals("一键解冻"))
                {
                    EventReporter.onEvent(this,"app_enable",appInfo.label);
                    msg2.arg1 = 1;
                    msg1.arg1 = pos;
                    msg1.what = 4;
                	operationHandler.sendMessage(msg1);
                	
                    result = AppOperations.enableApp(this.appInfo.packageName,this);
                }
                	// obj carries the position as a boxed Integer, and arg2 is 0 on success and 1
                	// on failure. For example, a failed unfreeze at position 1 sends what 1, arg1
                	// 1, arg2 1 and obj 1.
                	msg2.obj = pos;
                	msg2.what = 1;
            	if(result){
            		msg2.arg2 = 0;
            	}else{
            		msg2.arg2 = 1;
            	}
            	resultHandler.sendMessage(msg2);
            	
            	
                break;
            case 2:
                if(appInfo.isSystem)
                {
                    EventReporter.onEvent(this,"app_system_uninstall",appInfo.label);
                }
                else
                {
                    EventReporter.onEvent(this,"app_user_uninstall",appInfo.label);
                }
                msg1.arg1 = pos;
                msg1.what = 1;
            	operationHandler.sendMessage(msg1);
                // The system flag and sourceDir are passed along with the package name; obj then
                // carries the Boolean that uninstallApp returned.
                result = AppOperations.uninstallApp(this.appInfo.isSystem,this,this.appInfo.packageName,this.appInfo.sourceDir);
        	
            	
                msg2.obj = result;
            	msg2.what = 2;
                resultHandler.sendMessage(msg2);
                break;
            case 3:

                EventReporter.onEvent(this,"app_move",appInfo.label);
                // Moving is not done here: message 3 only asks resultHandler to act, and it runs
                // on the thread that created the activity.
                resultHandler.sendEmptyMessage(3);
                break;
            case 4:
                EventReporter.onEvent(this,"app_backup",appInfo.label);
                msg1.arg1 = pos;
                msg1.what = 2;
            	operationHandler.sendMessage(msg1);

            	
                // The result carries both the Boolean outcome and the position, so the handler can
                // match it to the grid item.
                result = AppOperations.backupApp(this, this.appInfo);
                msg2.obj = result;
                msg2.arg1 = pos;
            	msg2.what = 4;
                resultHandler.sendMessage(msg2);
                
                break;
            case 5://查看缓存
                EventReporter.onEvent(this,"app_cache",appInfo.label);
                // Like the move case, this only posts a request; the cache dialog itself is built
                // in showCacheDialog.
                resultHandler.sendEmptyMessage(5);
                break;
            // Unknown types are ignored and no message is sent.
            default:
                break;
        }
    }

    
    /**
     * Starts loading backups, records RESULT_OK for the caller, then builds the action list. Each
     * item's type must match a case in handleOption, and the titles of types 1 and 2 depend on the
     * app's current enabled and uninstalled flags.
     */
    final void initOptions()
    {
    	runInBackground(appInfo);
		
		// setResult only records the result; the calling activity receives it when this one
		// finishes.
		Intent result = new Intent(AppOptionDetailActivity.this, AppBackupListActivity.class);
		setResult(RESULT_OK, result);

        optionItems = new ArrayList();
        AppActionItem item = new AppActionItem();
        item.type = 0;
        item.enabled = true;
        item.title = "运行程序";
        optionItems.add(item);
        item = new AppActionItem();
        item.type = 1;
        item.enabled = true;
        // An enabled app gets the freeze title and a frozen one gets the unfreeze title;
        // handleOption picks its branch from this exact text.
        if(appInfo.enabled)
        {
            item.title = "一键冻结";
        }
        else
        {
            item.title = "一键解冻";
        }
        optionItems.add(item);
        item =  new AppActionItem();
        item.type  = 2;
        item.enabled = true;
        if(appInfo.uninstalled)
        {
            item.title = "已经卸载";
        }
        else
        {
            item.title = "强力卸载";
        }
        optionItems.add(item);
        item =  new AppActionItem();
        item.type  = 3;
        item.enabled = true;
        item.title = "软件搬家";
        optionItems.add(item);
        item =  new AppActionItem();
        item.enabled = true;
        item.type  = 4;
        item.title = "安全备份";
        optionItems.add(item);
        item =  new AppActionItem();
        item.enabled = true;
        item.type  = 5;
        item.title = "查看缓存";
        optionItems.add(item);
        optionAdapter = new AppActionAdapter(this,optionItems);
        optionGrid.setAdapter(optionAdapter);
        // An uninstalled app has no actions to offer, so the whole grid is hidden, although its
        // adapter is still set.
        if(appInfo.uninstalled)
        {
            optionGrid.setVisibility(View.GONE);
        }
        else
        {
            optionGrid.setVisibility(View.VISIBLE);	
        }
        // The auto-boot section appears only when the app has at least one entry; a null or empty
        // list hides both the list and its heading.
        if(appInfo.autoBootItems!=null&&appInfo.autoBootItems.size()>0)
        {
        	autoBootList.setVisibility(View.VISIBLE);	
        	autoBootTitle.setVisibility(View.VISIBLE);	
            autoBootAdapter = new AutoBootListAdapter(AppOptionDetailActivity.this,appInfo.autoBootItems);
            autoBootList.setAdapter(autoBootAdapter);
        }
        else
        {
        	autoBootList.setVisibility(View.GONE);	
        	autoBootTitle.setVisibility(View.GONE);
        }
    	
    }
    
    /**
     * Decides success by asking where the package is installed now. If it is no longer on phone
     * storage, the move counts as done, and the dialog's location, path, usage bars and hint are
     * refreshed; otherwise a failure is reported. It uses the views bound by showMoveDialog.
     */
    final void moveToSdCard()
    {
    	if(!StorageUtils.isInstalledOnPhone(AppOptionDetailActivity.this, appInfo.packageName))
		{
		   	locationView.setText("应用位置：SD卡存储");	
		   	moveButton.setText("移至手机");
        	// sourceDir is read again because the install path changes with the move.
        	appInfo.sourceDir = StorageUtils.getInstallPath(this, appInfo.packageName);
        	pathView.setText("安装路径："+appInfo.sourceDir);
		    	
		      // Each array is used as [0] total and [1] free, matching the free/total labels and
		      // the usage formula below.
		      long[] systemSpace = StorageStats.getSystemStorage();
		   	  long[] phoneSpace = StorageStats.getPhoneStorage();
		   	  long[] sdSpace = StorageStats.getSdCardStorage();
		   	   	  
		   	  phoneSpaceText.setText(StorageUtils.formatSize(phoneSpace[1])+"/"+StorageUtils.formatSize(phoneSpace[0]));
		   	  sdSpaceText.setText(StorageUtils.formatSize(sdSpace[1])+"/"+StorageUtils.formatSize(sdSpace[0]));
		   	  totalSpaceText.setText(StorageUtils.formatSize(systemSpace[1])+"/"+StorageUtils.formatSize(systemSpace[0]));
		   	  
		   	  int total =0,phone = 0, sd = 0;

			   // Usage is (total - free) * 100 / total, worked out in long arithmetic before the
			   // cast. For example, total 8000 and free 2000 give 6000*100/8000 = 75. A zero total
			   // skips the division and leaves the bar at 0.
			   if(systemSpace[0]!=0)
			   {
				   total = (int) ((systemSpace[0]-systemSpace[1])*100/(systemSpace[0]));
			   }
			   
			   if(phoneSpace[0]!=0)
			   {
				   phone = (int) ((phoneSpace[0]-phoneSpace[1])*100/(phoneSpace[0]));
			   }

			   if(sdSpace[0]!=0)
			   {
				   sd = (int) ((sdSpace[0]-sdSpace[1])*100/(sdSpace[0]));
			   }
			   
		   	   phoneProgress.setProgress(phone);
		   	   totalProgress.setProgress(total);
		   	   sdProgress.setProgress(sd);
		   	   
			   // Equal totals and equal free space on phone and SD are taken to mean both report
			   // one shared volume, so the move button is hidden. Otherwise the side with more
			   // free space decides the hint, and the button stays visible in every other branch.
			   if((phoneSpace[0]==sdSpace[0])&&phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.GONE);
				   moveHintText.setText("您的SD卡和手机存储共用一个存储空间，软件无需搬家.");
			   }
			   else if(phoneSpace[1]<sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，可将应用移至SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，应用无需移动到手机存储");
				   }
			   }
			   else if(phoneSpace[1]>sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，应用无需移动到SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，可将应用移至手机存储");
				   }

			   }
			   else if(phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.VISIBLE);
				   moveHintText.setText("手机剩余存储空间 等于 SD卡剩余存储空间，应用可酌情移动搬家");
			   }
		   	  
		       StorageUtils.showMessage("成功搬家",AppOptionDetailActivity.this);
		}
		else
		{
			// The package is still on phone storage, so the move failed. The button offers the SD
			// move again, and isOperating is cleared so the back key works.
			moveButton.setText("移至SD卡");
			isOperating=false;
			Toast.makeText(AppOptionDetailActivity.this,"搬家失败,由于你的手机没有外置SD卡造成的。", Toast.LENGTH_SHORT).show();
		}
    }
    
    /**
     * Mirrors moveToSdCard: success means the package is now on phone storage, after which the
     * same location, path, usage and hint refresh runs.
     */
    final void moveToPhone()
    {
		   if(StorageUtils.isInstalledOnPhone(AppOptionDetailActivity.this, appInfo.packageName))
		   {
			   	locationView.setText("应用位置：手机存储");
			   	appInfo.sourceDir = StorageUtils.getInstallPath(this, appInfo.packageName);
		       pathView.setText("安装路径："+appInfo.sourceDir);
			   	moveButton.setText("移至SD卡");

			      long[] systemSpace = StorageStats.getSystemStorage();
			   	  long[] phoneSpace = StorageStats.getPhoneStorage();
			   	  long[] sdSpace = StorageStats.getSdCardStorage();
			   	   	  
			   	  phoneSpaceText.setText(StorageUtils.formatSize(phoneSpace[1])+"/"+StorageUtils.formatSize(phoneSpace[0]));
			   	  sdSpaceText.setText(StorageUtils.formatSize(sdSpace[1])+"/"+StorageUtils.formatSize(sdSpace[0]));
			   	  totalSpaceText.setText(StorageUtils.formatSize(systemSpace[1])+"/"+StorageUtils.formatSize(systemSpace[0]));
			   	  

			   	  
			   	  int total =0,phone = 0, sd = 0;

				   if(systemSpace[0]!=0)
				   {
					   total = (int) ((systemSpace[0]-systemSpace[1])*100/(systemSpace[0]));
				   }
				   
				   if(phoneSpace[0]!=0)
				   {
					   phone = (int) ((phoneSpace[0]-phoneSpace[1])*100/(phoneSpace[0]));
				   }

				   if(sdSpace[0]!=0)
				   {
					   sd = (int) ((sdSpace[0]-sdSpace[1])*100/(sdSpace[0]));
				   }
				   
			   	   phoneProgress.setProgress(phone);
			   	   totalProgress.setProgress(total);
			   	   sdProgress.setProgress(sd);
			   	   
				   if((phoneSpace[0]==sdSpace[0])&&phoneSpace[1]==sdSpace[1])
				   {
					   moveButton.setVisibility(View.GONE);
					   moveHintText.setText("您的SD卡和手机存储共用一个存储空间，软件无需搬家.");
				   }
				   else if(phoneSpace[1]<sdSpace[1])
				   {
					   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
					   {
						   moveButton.setVisibility(View.VISIBLE);
						   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，可将应用移至SD卡");
					   }
					   else
					   {
						   moveButton.setVisibility(View.VISIBLE);
						   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，应用无需移动到手机存储");
					   }
				   }
				   else if(phoneSpace[1]>sdSpace[1])
				   {
					   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
					   {
						   moveButton.setVisibility(View.VISIBLE);
						   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，应用无需移动到SD卡");
					   }
					   else
					   {
						   moveButton.setVisibility(View.VISIBLE);
						   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，可将应用移至手机存储");
					   }

				   }
				   else if(phoneSpace[1]==sdSpace[1])
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间 等于 SD卡剩余存储空间，应用可酌情移动搬家");
				   }
			   	  
			       StorageUtils.showMessage("成功搬家",AppOptionDetailActivity.this);
		   }
		   else
		   {
			   // The package is not on phone storage, so the move failed; the button keeps
			   // offering the move to phone.
			   moveButton.setText("移至手机");
			   Toast.makeText(AppOptionDetailActivity.this,"搬家失败", Toast.LENGTH_SHORT).show();
		   }
    }

    
    /**
     * Success means the current install path contains the system app directory from BackupPaths.
     * On success, isSystem is set and the move dialog is refreshed the same way the move methods
     * refresh it.
     */
    final void setSystemStorage()
    {
    	if((StorageUtils.getInstallPath(AppOptionDetailActivity.this, appInfo.packageName)).contains(BackupPaths.getSystemAppPath()))
		{
		     appInfo.isSystem = true;
		     locationView.setText("应用位置：系统存储");	
		   appInfo.sourceDir = StorageUtils.getInstallPath(this, appInfo.packageName);
		    pathView.setText("安装路径："+appInfo.sourceDir);		 	   
		   forceConvertButton.setText("强转为用户程序");
		      long[] systemSpace = StorageStats.getSystemStorage();
		   	  long[] phoneSpace = StorageStats.getPhoneStorage();
		   	  long[] sdSpace = StorageStats.getSdCardStorage();
		   	   	  
		   	  phoneSpaceText.setText(StorageUtils.formatSize(phoneSpace[1])+"/"+StorageUtils.formatSize(phoneSpace[0]));
		   	  sdSpaceText.setText(StorageUtils.formatSize(sdSpace[1])+"/"+StorageUtils.formatSize(sdSpace[0]));
		   	  totalSpaceText.setText(StorageUtils.formatSize(systemSpace[1])+"/"+StorageUtils.formatSize(systemSpace[0]));
		   	  

		   	  
		   	  int total =0,phone = 0, sd = 0;

			   if(systemSpace[0]!=0)
			   {
				   total = (int) ((systemSpace[0]-systemSpace[1])*100/(systemSpace[0]));
			   }
			   
			   if(phoneSpace[0]!=0)
			   {
				   phone = (int) ((phoneSpace[0]-phoneSpace[1])*100/(phoneSpace[0]));
			   }

			   if(sdSpace[0]!=0)
			   {
				   sd = (int) ((sdSpace[0]-sdSpace[1])*100/(sdSpace[0]));
			   }
			   
		   	   phoneProgress.setProgress(phone);
		   	   totalProgress.setProgress(total);
		   	   sdProgress.setProgress(sd);
		   	   
			   if((phoneSpace[0]==sdSpace[0])&&phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.GONE);
				   moveHintText.setText("您的SD卡和手机存储共用一个存储空间，软件无需搬家.");
			   }
			   else if(phoneSpace[1]<sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，可将应用移至SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，应用无需移动到手机存储");
				   }
			   }
			   else if(phoneSpace[1]>sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，应用无需移动到SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，可将应用移至手机存储");
				   }

			   }
			   else if(phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.VISIBLE);
				   moveHintText.setText("手机剩余存储空间 等于 SD卡剩余存储空间，应用可酌情移动搬家");
			   }
			   

			   
			   // isSystem was set true at the top of this branch, so the button ends hidden with
			   // the system-app hint, overriding whatever the free-space comparison chose.
			   if(appInfo.isSystem)
				{
					moveButton.setVisibility(View.GONE);
					moveHintText.setText("应用是系统应用只能先移动到手机存储，移动有一定的风险");
				}
				else
				{
					moveButton.setVisibility(View.VISIBLE);
				}
		   	  
		       StorageUtils.showMessage("成功搬家",AppOptionDetailActivity.this);
		}
		else
		{
			// The path is still outside the system directory, so the conversion failed and the
			// button keeps offering it.
			forceConvertButton.setText("强转为系统程序");			
			Toast.makeText(AppOptionDetailActivity.this,"搬家失败", Toast.LENGTH_SHORT).show();
		}  	
    }
    
    
    /**
     * The inverse of setSystemStorage: success means the install path no longer contains the
     * system app directory. It ends without the isSystem override, so the free-space comparison
     * alone decides the move button.
     */
    final void setUserStorage()
    {

    	if(!(StorageUtils.getInstallPath(AppOptionDetailActivity.this, appInfo.packageName)).contains(BackupPaths.getSystemAppPath()))
    	{
    		appInfo.isSystem = false;

    		locationView.setText("应用位置：手机存储");	
		   	appInfo.sourceDir = StorageUtils.getInstallPath(this, appInfo.packageName);
    		pathView.setText("安装路径："+appInfo.sourceDir);		    
		    forceConvertButton.setText("强转为系统程序");
		   	  long[] systemSpace = StorageStats.getSystemStorage();
		   	  long[] phoneSpace = StorageStats.getPhoneStorage();
		   	  long[] sdSpace = StorageStats.getSdCardStorage();
		   	   	  
		   	  phoneSpaceText.setText(StorageUtils.formatSize(phoneSpace[1])+"/"+StorageUtils.formatSize(phoneSpace[0]));
		   	  sdSpaceText.setText(StorageUtils.formatSize(sdSpace[1])+"/"+StorageUtils.formatSize(sdSpace[0]));
		   	  totalSpaceText.setText(StorageUtils.formatSize(systemSpace[1])+"/"+StorageUtils.formatSize(systemSpace[0]));
		   	  
		   	  int total =0,phone = 0, sd = 0;

			   if(systemSpace[0]!=0)
			   {
				   total = (int) ((systemSpace[0]-systemSpace[1])*100/(systemSpace[0]));
			   }
			   
			   if(phoneSpace[0]!=0)
			   {
				   phone = (int) ((phoneSpace[0]-phoneSpace[1])*100/(phoneSpace[0]));
			   }

			   if(sdSpace[0]!=0)
			   {
				   sd = (int) ((sdSpace[0]-sdSpace[1])*100/(sdSpace[0]));
			   }
			   
		   	   phoneProgress.setProgress(phone);
		   	   totalProgress.setProgress(total);
		   	   sdProgress.setProgress(sd);
		   	   

			   if((phoneSpace[0]==sdSpace[0])&&phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.GONE);
				   moveHintText.setText("您的SD卡和手机存储共用一个存储空间，软件无需搬家.");
			   }
			   else if(phoneSpace[1]<sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，可将应用移至SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，应用无需移动到手机存储");
				   }
			   }
			   else if(phoneSpace[1]>sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，应用无需移动到SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，可将应用移至手机存储");
				   }

			   }
			   else if(phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.VISIBLE);
				   moveHintText.setText("手机剩余存储空间 等于 SD卡剩余存储空间，应用可酌情移动搬家");
			   }
		   	  
		       StorageUtils.showMessage("成功搬家",AppOptionDetailActivity.this);
		}
		else
		{
			// The path still contains the system directory, so the conversion back to a user app
			// failed.
			forceConvertButton.setText("强转为用户程序");
			Toast.makeText(AppOptionDetailActivity.this,"搬家失败", Toast.LENGTH_SHORT).show();
		}
    }
   
    
    /**
     * Builds a new dialog on each call. Both cache directories come from the package name with
     * /cache appended directly, so getDataPath and the sdcardPath plus getExternalDataPath prefix
     * must end with a separator; for package a.b, each path ends in a.b/cache.
     */
    public void showCacheDialog()
    {
    	
        final Dialog dialog = new Dialog(this);
		
		dialog.setTitle("缓存清理");
		
		View view = View.inflate(this, R.layout.cache_dialog, null);
		
		dialog.setContentView(view);
    	
		
		final TextView dataCacheText = (TextView)view.findViewById(R.id.data_cache_path);
		final TextView dataCacheSizeText = (TextView)view.findViewById(R.id.data_cache_size);
		final LinearLayout cacheLoading = (LinearLayout)view.findViewById(R.id.cache_loading);

		final TextView externalCacheText = (TextView)view.findViewById(R.id.external_cache_path);
		final TextView externalCacheSizeText = (TextView)view.findViewById(R.id.external_cache_size);
		final LinearLayout externalCacheLoading = (LinearLayout)view.findViewById(R.id.external_cache_loading);
		
		Button dataClearButton = (Button)view.findViewById(R.id.clearDataCacheButton);
		Button externalClearButton = (Button)view.findViewById(R.id.clearExternalCacheButton);
		File dataCachePath =  new File(BackupPaths.getDataPath()+appInfo.packageName+"/cache");
		File externalCachePath =  new File(BackupPaths.sdcardPath+BackupPaths.getExternalDataPath()+appInfo.packageName+"/cache");
		// cacheHandler is assigned before the loader thread starts. It gets both size labels, both
		// clear buttons and both directories, which ties it to this dialog instance.
		cacheHandler = new CacheSizeHandler(AppOptionDetailActivity.this,externalCacheSizeText,dataCacheSizeText,externalClearButton,dataClearButton,externalCachePath,dataCachePath);
		// The lookup runs on a new thread, and only the external cache directory is passed to the
		// loader.
		new Thread(new AppInfoLoader(AppOptionDetailActivity.this,externalCachePath)).start();
		dataCacheText.setText("缓存目录:"+dataCachePath.getAbsolutePath());
		externalCacheText.setText("缓存目录:"+externalCachePath.getAbsolutePath());
		dialog.show();
    }
    
    /**
     * Creates a new dialog on each call and points the shared view fields at its views, so the
     * move and convert methods update the most recently opened dialog. Storage is read once here,
     * and the arrays are handed to both click listeners.
     */
    public void showMoveDialog()
    {
    	
    	moveDialog = new Dialog(this);
		
		moveDialog.setTitle("软件搬家");
		
		View view = View.inflate(this, R.layout.move_dialog, null);
		
		moveDialog.setContentView(view);
    	
		totalSpaceText = (TextView)view.findViewById(R.id.total_usage);
		phoneSpaceText = (TextView)view.findViewById(R.id.phone_usage);
		sdSpaceText = (TextView)view.findViewById(R.id.sd_usage);

		totalProgress = (ProgressBar)view.findViewById(R.id.total_usage_pb);
		phoneProgress = (ProgressBar)view.findViewById(R.id.phone_usage_pb);
		sdProgress = (ProgressBar)view.findViewById(R.id.sd_usage_pb);

		locationView = (TextView)view.findViewById(R.id.app_path);
		pathView = (TextView)view.findViewById(R.id.app_road);
		
		moveHintText = (TextView)view.findViewById(R.id.move_hint);
		moveButton = (Button)view.findViewById(R.id.moveProgramButton);
		forceConvertButton = (Button)view.findViewById(R.id.forceConvertSystem);

	      	long[] systemSpace = StorageStats.getSystemStorage();
	   	   long[] phoneSpace = StorageStats.getPhoneStorage();
	   	   long[] sdSpace = StorageStats.getSdCardStorage();
	   	   
	 	  storageHandler = new AppOptionHandler(this);
	 	  
	 	pathView.setText("安装路径："+appInfo.sourceDir);
		// A system app starts with the move button hidden and is offered conversion to a user app.
		// A user app gets a move direction based on where the package is installed now.
		if(appInfo.isSystem)
		{
			moveButton.setVisibility(View.GONE);
		    locationView.setText("应用位置：系统存储");
		   	moveButton.setText("移至SD卡");
		   	forceConvertButton.setText("强转为用户程序");
		}
		else
		{

			   if(StorageUtils.isInstalledOnPhone(AppOptionDetailActivity.this, appInfo.packageName))
			   {
				   	locationView.setText("应用位置：手机存储");
				   	moveButton.setText("移至SD卡");
			   }
			   else
			   {
				   	locationView.setText("应用位置：SD卡存储");
				   	moveButton.setText("移至手机");
			   }
		   	forceConvertButton.setText("强转为系统程序");
		}

		// The listeners keep the arrays read when the dialog opened, not fresh values: the move
		// button gets SD and phone, the convert button gets phone and system.
		moveButton.setOnClickListener(new MoveAppClickListener(this,sdSpace,phoneSpace)); 	   	  
		forceConvertButton.setOnClickListener(new MoveClickListener(AppOptionDetailActivity.this,phoneSpace,systemSpace)); 	   	  

	   	  phoneSpaceText.setText(StorageUtils.formatSize(phoneSpace[1])+"/"+StorageUtils.formatSize(phoneSpace[0]));
	   	  sdSpaceText.setText(StorageUtils.formatSize(sdSpace[1])+"/"+StorageUtils.formatSize(sdSpace[0]));
	   	  totalSpaceText.setText(StorageUtils.formatSize(systemSpace[1])+"/"+StorageUtils.formatSize(systemSpace[0]));
	   	  

	   	  
	   	  int total =0,phone = 0, sd = 0;

		   if(systemSpace[0]!=0)
		   {
			   total = (int) ((systemSpace[0]-systemSpace[1])*100/(systemSpace[0]));
		   }
		   
		   if(phoneSpace[0]!=0)
		   {
			   phone = (int) ((phoneSpace[0]-phoneSpace[1])*100/(phoneSpace[0]));
		   }

		   if(sdSpace[0]!=0)
		   {
			   sd = (int) ((sdSpace[0]-sdSpace[1])*100/(sdSpace[0]));
		   }
		   
	   	   phoneProgress.setProgress(phone);
	   	   totalProgress.setProgress(total);
	   	   sdProgress.setProgress(sd);

			   
			   if((phoneSpace[0]==sdSpace[0])&&phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.GONE);
				   moveHintText.setText("您的SD卡和手机存储共用一个存储空间，软件无需搬家.");
			   }
			   else if(phoneSpace[1]<sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，可将应用移至SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("SD卡剩余存储空间大于手机剩余存储空间，应用无需移动到手机存储");
				   }
			   }
			   else if(phoneSpace[1]>sdSpace[1])
			   {
				   if(StorageUtils.isInstalledOnPhone(this,appInfo.packageName))
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，应用无需移动到SD卡");
				   }
				   else
				   {
					   moveButton.setVisibility(View.VISIBLE);
					   moveHintText.setText("手机剩余存储空间大于SD卡剩余存储空间，可将应用移至手机存储");
				   }

			   }
			   else if(phoneSpace[1]==sdSpace[1])
			   {
				   moveButton.setVisibility(View.VISIBLE);
				   moveHintText.setText("手机剩余存储空间 等于 SD卡剩余存储空间，应用可酌情移动搬家");
			   }
			   
			   
			   
			   // Applied last, so it overrides the free-space branches: a system app never shows
			   // the move button, and a user app always does, even in the shared-storage case that
			   // hid it above.
			   if(appInfo.isSystem)
				{
					moveButton.setVisibility(View.GONE);
					moveHintText.setText("应用是系统应用只能先移动到手机存储，移动有一定的风险");
				}
				else
				{
					moveButton.setVisibility(View.VISIBLE);
				}

		moveDialog.show();
    }    

}
