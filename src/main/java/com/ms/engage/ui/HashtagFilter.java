/*
 * Filters a hashtag adapter's list by word prefix and asks the server for more hashtags when few
 * match locally. performFiltering runs on a worker thread against a kept reference to the full
 * list and returns the matches. publishResults, on the UI thread, swaps the matches into the
 * adapter and remembers the list it published. lastQuery carries the previous trimmed query
 * between calls, so a request is sent only when the text changes.
 */
package com.ms.engage.ui;

import android.text.TextUtils;
import android.widget.Filter;

import com.ms.engage.model.HashtagModel;
import com.ms.engage.utils.RequestUtility;

import java.util.List;
import java.util.Vector;

public final class HashtagFilter extends Filter {
   public String lastQuery = "";
   public final SelectHastagFragment.HashtagAdapter adapter;
   private List source;
   private List published;

   public HashtagFilter(SelectHastagFragment.HashtagAdapter hashtagAdapter) {
      this.adapter = hashtagAdapter;
   }

   @Override
   public final Filter.FilterResults performFiltering(CharSequence charSequence) {
      String query;
      if (charSequence == null) {
         query = "";
      } else {
         query = charSequence.toString().trim().toLowerCase();
      }

      Filter.FilterResults results = new Filter.FilterResults();
      // The full list is replaced only when none is held yet or when the adapter's items are no
      // longer the list this filter published, meaning new data arrived.
      if (this.source == null || this.adapter.items != this.published) {
         this.source = this.adapter.items;
      }
      if (!TextUtils.isEmpty(query)) {
         Vector matches = new Vector();

         // A hashtag matches when any space-separated word of its lowercased name starts with the
         // query. Example: the name "Team Building" with the query "bui" matches on "building".
         // The query "team b" matches nothing, because it keeps its inner space and no split word
         // contains one. Null entries are skipped.
         for(int i = 0; i < this.source.size(); ++i) {
            HashtagModel model = (HashtagModel) this.source.get(i);
            if (model != null) {
               String[] words = model.name.toLowerCase().split(" ");
               int count = words.length;
               int index = 0;

               boolean matched;
               while(true) {
                  matched = false;
                  if (index < count) {
                     String word = words[index];
                     if (word.startsWith(query) || word.equalsIgnoreCase(query)) {
                        matched = true;
                     }

                     if (!matched) {
                        ++index;
                        continue;
                     }
                  }

                  if (matched) {
                     matches.add(model);
                  }
                  break;
               }
            }
         }

         results.values = matches;
         results.count = matches.size();
      } else {
         results.values = this.source;
         results.count = this.source.size();
      }

      return results;
   }

   @Override
   public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
      if (filterResults.values != null) {
         // The filtered list replaces the adapter's items; later filtering still searches the
         // full list it was taken from.
         this.adapter.items = (List)filterResults.values;
         this.published = this.adapter.items;
      }

      // Few local matches: ask the server for more hashtags when the query changed
      if (filterResults.count <= 10) {
         String previous = this.lastQuery;
         if (previous != null && charSequence.length() > 0) {
            String last = this.lastQuery;
            StringBuilder builder = new StringBuilder();
            String current = builder.append(charSequence.toString().trim()).append("").toString();
            if (!last.trim().equalsIgnoreCase(current.trim())) {
               RequestUtility.sendHashtagRequest(this.adapter.outer, this.adapter.outer.refreshing, 0, charSequence.toString().trim());
            }
         }
      }

      StringBuilder builder = new StringBuilder();
      // lastQuery is updated after every publish, including those that sent no request.
      this.lastQuery = builder.append(charSequence.toString().trim()).append("").toString();
      this.adapter.notifyDataSetChanged();
   }
}
