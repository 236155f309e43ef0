/*
 * Click handler that adds the captured user to a tag picker's selection and resets the picker's
 * search input. It shares four MutableState holders and the ViewModel with the composable that
 * builds it. Each step writes a new value into a state holder rather than changing the held list
 * in place, so anything reading those states sees a new object and recomposes.
 */
package com.ms.dorbero.ui.calendar;

import androidx.compose.runtime.MutableState;

import com.ms.dorbero.model.UserModel;
import com.ms.dorbero.ui.calendar.viewmodel.CalendarFetchRSVPOnBehalfOfUserListState;
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 *  1. Appends the picked user to the tag list unless it is already there.
 *  2. Stores the latest list in the ViewModel.
 *  3. Clears the input text and the suggestions.
 *  4. Resets the on-behalf-of user list state.
 */
public final class AddUserToTagsAction implements Function0 {
   public final UserModel $user;
   public final CalenderViewModel $viewModel;
   public final MutableState $tagsState;
   public final MutableState $inputState;
   public final MutableState $suggestionsState;

   public AddUserToTagsAction(UserModel user, CalenderViewModel viewModel, MutableState tagsState, MutableState inputState, MutableState suggestionsState) {
      this.$user = user;
      this.$viewModel = viewModel;
      this.$tagsState = tagsState;
      this.$inputState = inputState;
      this.$suggestionsState = suggestionsState;
   }

   @Override
   public final Object invoke() {
      // The duplicate check uses the list's contains, so it relies on UserModel equality; picking
      // the same user twice leaves the list as it was.
      List tags = (List) this.$tagsState.getValue();
      if (!tags.contains(this.$user)) {
         // plus builds a new list, so [A, B] plus C gives a fresh [A, B, C] and the holder sees a
         // changed value.
         this.$tagsState.setValue(CollectionsKt.plus((Collection) this.$tagsState.getValue(), this.$user));
      }

      // This runs even for a duplicate pick. The ViewModel gets its own mutable copy, so changes
      // made to it don't alter the list held in tagsState.
      this.$viewModel.setSelectedTags(CollectionsKt.toMutableList((Collection) this.$tagsState.getValue()));
      this.$inputState.setValue("");
      this.$suggestionsState.setValue(CollectionsKt.emptyList());
      this.$viewModel.getOnBehalfOfUserListState().setValue(CalendarFetchRSVPOnBehalfOfUserListState.Empty.INSTANCE);
      return Unit.INSTANCE;
   }
}
