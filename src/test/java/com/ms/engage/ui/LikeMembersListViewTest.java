/*
 * Robolectric test that fills the static Cache.likeList with two members and opens the like list
 * as a chat reaction, expecting both names on screen.
 */
package com.ms.engage.ui;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who gave a reaction to a chat message: the members the chat put in the like list, read-only. */
@RunWith(RobolectricTestRunner.class)
public class LikeMembersListViewTest {

    /**
     * Builds one member as the id and name map that Cache.setLikeMembers is given.
     */
    private static HashMap<String, Object> member(String id, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        return map;
    }

    @Test
    public void aChatReactionListsTheMembersWhoGaveIt() {
        ArrayList<Object> members = new ArrayList<>();
        members.add(member("21", "Bob Ray"));
        members.add(member("22", "Cy Dunn"));
        // The list is cleared first so only these two members are in it, and again at the end
        // because the cache is static.
        Cache.likeList.clear();
        Cache.setLikeMembers(members);

        // As the chat's reaction row opens it (MessageListRecyclerView.showReactionList).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LikeMembersListView.class)
                .putExtra("isChatReaction", true).putExtra("conv_message_id", "501").putExtra("type", "liked_list");
        // The extras mark the list as a chat reaction for message 501.
        LikeMembersListView screen = Robolectric.buildActivity(LikeMembersListView.class, intent).setup().get();

        ScreenText.assertShows(screen, "Bob Ray");
        ScreenText.assertShows(screen, "Cy Dunn");
        Cache.likeList.clear();
    }
}
