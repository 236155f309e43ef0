/*
 * Timer task that, on each scheduled run, delegates entirely to UiUtility.clearData.
 */
package com.ms.engage.tasks;

import com.ms.engage.utils.UiUtility;

import java.util.TimerTask;

public class ClearDataTask extends TimerTask {

    @Override
    public void run() {
        UiUtility.clearData();
    }
}
