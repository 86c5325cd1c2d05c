/*
 * Voice-recording overlay that inflates its layout, finds the microphone image and preloads
 * fourteen animation frames into micImages. Each constructor builds a VoiceRecorderHandler around
 * this view before initView runs. That handler reads micImageView and micImages only when a
 * message arrives, swapping the shown drawable using msg.what as the frame index.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valnovo.zzgfamily.R;

public class EaseVoiceRecorderView extends RelativeLayout {
	/**
	 * Frames 01 to 14 sit at indexes 0 to 13; a message code outside that range has no frame.
	 */
	protected Drawable[] micImages;
	protected ImageView micImageView;

	public EaseVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		new VoiceRecorderHandler(this);
		initView(context);
	}

	public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		new VoiceRecorderHandler(this);
		initView(context);
	}

	public EaseVoiceRecorderView(Context context) {
		super(context);
		new VoiceRecorderHandler(this);
		initView(context);
	}
    
	private void initView(Context context){
	    	LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);
        // micImageView is the target that VoiceRecorderHandler updates, so it must be found before
        // any level message is handled.
        micImageView = (ImageView) findViewById(R.id.mic_image);
        findViewById(R.id.recording_hint);
        
        final ResourceCleaner cleaner = new ResourceCleaner();
        micImages = new Drawable[] { getResources().getDrawable(R.drawable.ease_record_animate_01), 
				getResources().getDrawable(R.drawable.ease_record_animate_02),
				getResources().getDrawable(R.drawable.ease_record_animate_03),
				getResources().getDrawable(R.drawable.ease_record_animate_04),
				getResources().getDrawable(R.drawable.ease_record_animate_05),
				getResources().getDrawable(R.drawable.ease_record_animate_06),
				getResources().getDrawable(R.drawable.ease_record_animate_07),
				getResources().getDrawable(R.drawable.ease_record_animate_08),
				getResources().getDrawable(R.drawable.ease_record_animate_09),
				getResources().getDrawable(R.drawable.ease_record_animate_10),
				getResources().getDrawable(R.drawable.ease_record_animate_11),
				getResources().getDrawable(R.drawable.ease_record_animate_12),
				getResources().getDrawable(R.drawable.ease_record_animate_13),
				getResources().getDrawable(R.drawable.ease_record_animate_14) };
	
		((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
	}

	/**
	 * Returns null, so callers must handle a missing path.
	 */
	public String getVoiceFilePath(){
		return null;
	}

	/**
	 * Returns null, so callers must handle a missing name.
	 */
	public String getVoiceFileName(){
		return null;
	}
}
