/*
 * Handles messages for the compose screen according to mode. In mode 0 it passes a Float amplitude
 * from msg.obj to the mic bars, and only while isRecording is set. Any other mode dismisses the
 * screen's progress indicator.
 */
package com.ms.engage.ui;

import android.os.Handler;
import android.os.Message;

public final class ComposeHandler extends Handler
 {
    public final MAComposeScreen screen;
 public final int mode;
    public ComposeHandler(MAComposeScreen screen, int mode) 
    {
        this.mode = mode;
		this.screen = screen;
    }
    
    @Override
    public void handleMessage(Message msg)
    {
  	   switch (mode) {
		case 0:
				
			if(screen.isRecording){
				Float f = (Float) msg.obj;
				screen.micBars.updateAmplitude(f, true);
				super.handleMessage(msg);
			}
			break;
		default:
			screen.dismissProgress();
			super.handleMessage(msg);
			break;
		}
  	   
  		   
	   }
	};
