/*
 * Routes an activity result back to the screen that launched it: arg decides both how owner is
 * cast and which share-screen call is made, and the result is dropped whenever no template is
 * selected.
 */
package com.ms.engage.ui.post

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler : ActivityResultCallback<ActivityResult> {
    val arg: Int
    val owner: Any

    constructor(
        owner: Any,
        arg: Int
    ) {
        this.arg = arg
        this.owner = owner
    }

    override fun onActivityResult(result: ActivityResult) {
        // Values 0 and 1 both expect a CreatePostConfigurationScreen and differ only in the
        // boolean passed to openShareScreen (false for 0, true for 1); every other value expects a
        // PostTemplateFragment.
        when (this.arg) {
            0 ->
            {
                val screen = owner as CreatePostConfigurationScreen
                if (screen.selectedTemplate != null) {
                    screen.openShareScreen(screen.selectedTemplate!!, result.data, false)
                }
            }
          1 ->
          {
              val screen = this.owner as CreatePostConfigurationScreen
              if (screen.selectedTemplate != null) {
                  screen.openShareScreen(screen.selectedTemplate!!, result.data, true)
              }
          }
          else ->
          {
              val fragment = this.owner as PostTemplateFragment
              if (fragment.selectedTemplate != null) {
                  fragment.openShareScreen(
                      template = fragment.selectedTemplate!!,
                      intent = result.data
                  )
              }
          }
        }
    }
}
