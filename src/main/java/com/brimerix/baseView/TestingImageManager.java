/*
 * Row of three TestingImage tiles (devices, connection, server) joined by two
 * DetectionAnimationView links and driven stage by stage. Each start method records a stage number
 * and reveals one tile with the shared TestingImageManagerCallback. When that reveal ends, the
 * callback reads stage to pick the listener event and the link to show. Because stage is one
 * shared field, a reveal that ends after the next start method has run is handled as the later
 * stage.
 */
package com.brimerix.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.brimerix.setting.R;
import com.brimerix.ui.MRelativeLayout;

public class TestingImageManager extends MRelativeLayout {

	private TestingImage devicesView;
	private TestingImage connectView;
	private TestingImage serverView;
	DetectionAnimationView connAnimation;
	DetectionAnimationView serverAnimation;
	/**
	 * Set to 0, 1 and 3 here; the callback also handles 2 like 1, but nothing here sets 2.
	 */
	int stage = 0;

	/**
	 * May stay null; every use checks it first.
	 */
	TestingImageManagerListener listener = null;

	/**
	 * One instance is shared by all three tiles; it tells them apart only through stage.
	 */
	private AnimationDoneCallback callback = new TestingImageManagerCallback(this);

	public TestingImageManager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public TestingImageManager(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public TestingImageManager(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_testing_imagetatus, this);
		
		devicesView = (TestingImage) findViewById(R.id.testingimage_view_devices);
		connectView = (TestingImage) findViewById(R.id.testingimage_view_connect);
		serverView = (TestingImage) findViewById(R.id.testingimage_view_server);
		connAnimation = (DetectionAnimationView) findViewById(R.id.testingimage_view_connanimation);
		serverAnimation = (DetectionAnimationView) findViewById(R.id.testingimage_view_serveranimation);

		
		// Puts every tile in its grey state with its bright icon preloaded.
		applyIcons();
	}

	private void applyIcons() {
		devicesView.showState(R.drawable.settings_network_testing_icon_helios_disabled,
				R.drawable.settings_network_testing_icon_helios_normal);
		connectView.showState(R.drawable.settings_network_testing_icon_network_disabled,
				R.drawable.settings_network_testing_icon_network_normal);
		serverView.showState(R.drawable.settings_network_testing_icon_internet_disabled,
				R.drawable.settings_network_testing_icon_internet_normal);
	}

	public void startDevices(){
		devicesView.setCallback(callback);
		stage = 0;
		devicesView.reveal();
		connAnimation.setVisibility(View.INVISIBLE);
		// Both links are hidden until earlier tiles finish revealing.
		serverAnimation.setVisibility(View.INVISIBLE);
		
	}

	public void startConnect(){
		connAnimation.setModel(1);
		stage = 1;
		connectView.reveal();
		// Setting the callback after reveal is enough, since it is read only when the chain ends.
		connectView.setCallback(callback);
	}
	public void startServer(){
		serverAnimation.setModel(1);
		serverView.reveal();
		serverView.setCallback(callback);
		// stage is also read only when the reveal ends, so assigning it after reveal is fine.
		stage = 3;
	}
	public void serverFailed()
	{
		// Model codes 0, 1 and 2 are used here; failures set 2.
		serverAnimation.setModel(2);
		if(listener!=null)
			listener.onServerFailed();
	}
	public void connectFailed()
	{
		connAnimation.setModel(2);
		if(listener!=null)
			listener.onConnectFailed();
	}
	/**
	 * Takes the stage listener, not the tile AnimationDoneCallback.
	 */
	public void setCallback(TestingImageManagerListener cb)
	{
		listener = cb;
	}
	
}
