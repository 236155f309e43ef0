package com.ms.engage.model;

import com.ms.engage.callback.IGotIMPushCallback;

import ms.imfusion.model.MModel;

/**
 * A pushed chat payload waiting in the thread queue to be rendered into its conversation, with the
 * screen to tell once it is.
 */
public class ChatRenderModel extends MModel {

	public final String msg;
	public final IGotIMPushCallback gotImListener;

	public ChatRenderModel(String id, String msg, IGotIMPushCallback gotImListener) {
		super(id);
		this.msg = msg;
		this.gotImListener = gotImListener;
	}

	@Override
	public String getName() {
		return msg;
	}
}
