/*
 * Activity built on the Intune MAM base class; onMAMCreate only forwards to the superclass.
 */
package ms.imfusion.ui;

import android.os.Bundle;

import com.microsoft.intune.mam.client.app.MAMActivity;

public class MChatActivity extends MAMActivity
{
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {

        super.onMAMCreate(savedInstanceState);


    }
}
