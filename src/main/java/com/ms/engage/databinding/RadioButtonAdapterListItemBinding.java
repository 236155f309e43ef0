package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

/**
 * The Class RadioButtonAdapterListItemBinding.
 */
public final class RadioButtonAdapterListItemBinding implements ViewBinding {
		/**
		 * The whole layout is a single CheckedTextView; text1 refers to the same object.
		 */
		public final CheckedTextView root;
	
		/** The text 1. */
		@NonNull
		public final CheckedTextView text1;
	
		/**
		 * Instantiates a new radio button adapter list item binding.
		 *
		 * @param rootView the root
		 * @param text1 the text 1
		 */
		public RadioButtonAdapterListItemBinding(CheckedTextView rootView,
				CheckedTextView text1) {
			// Both fields receive the same view when built through bind().
			this.root = rootView;
			this.text1 = text1;
		}
	
		@Override
		@NonNull
		public CheckedTextView getRoot() {
			return root;
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @return the radio button adapter list item binding
		 */
		@NonNull
		public static RadioButtonAdapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
			// No parent, so list adapters should use the three-argument form to get correct row
			// layout params.
			return inflate(inflater, null, false);
		}
	
		/**
		 * Inflate.
		 *
		 * @param inflater the inflater
		 * @param parent the parent
		 * @param attachToParent the attach to parent
		 * @return the radio button adapter list item binding
		 */
		@NonNull
		public static RadioButtonAdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
				@Nullable ViewGroup parent, boolean attachToParent) {
			// Inflated unattached so the returned view is the CheckedTextView itself, which bind()
			// casts directly.
			View root = inflater.inflate(AppResources.layout.radio_button_adapter_list_item, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}
	
		/**
		 * There are no children to look up; the root is cast directly, so a root of any other type
		 * throws ClassCastException.
		 */
		@NonNull
		public static RadioButtonAdapterListItemBinding bind(@NonNull View rootView) {
			// Explicit check because there is no lookup step that would otherwise fail on null
			// input.
			if (rootView == null) {
				throw new NullPointerException("rootView");
			}
	
			CheckedTextView text1 = (CheckedTextView) rootView;
	
			return new RadioButtonAdapterListItemBinding((CheckedTextView) rootView, text1);
		}
	}
