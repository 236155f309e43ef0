/*
 * Rebuilds a profile's privacy payload whenever a visibility switch is toggled and sends it to the
 * server. The toggled entry (`field`) gets its `isPrivate` flag set to the switch state. Every
 * entry in `profileData.other` is then serialised, in list order, into comma-joined JSON members.
 * Some keys are serialised as arrays of sub-field objects, other entries as single value objects,
 * and plain date values are sent in seconds. `selector` only decides whether "addresses" is
 * serialised as a list or as a plain value.
 */
package com.ms.engage.ui

import android.text.TextUtils
import android.widget.CompoundButton
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Cache.ProfileData
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import java.util.ArrayList

/**
 * Holds the toggled entry, the profile whose `other` list is serialised, and the adapter whose
 * `parentActivity` is passed to the request; `selector` picks the serialisation rules.
 */
class ProfileVisibilityListener(
    @JvmField val `selector`: Int,
    @JvmField val `field`: KeyValue,
    @JvmField val profileData: ProfileData,
    @JvmField val adapterCard: ColleagueInfoRecyclerAdapterCard
) : CompoundButton.OnCheckedChangeListener {
  /**
   * Walks `c.other` once, adding one JSON member per entry to `json`, then joins them and sends a
   * single update request; nothing is sent before the loop ends.
   */
  override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
    val `f` = field
    // set by the last plain field and reused for the list entries that follow it
    var isDateTypeChanged = false
    val e = adapterCard
    val c = profileData
    // Branches 0, 1 and 2 treat "addresses", "experience" and "education" as lists; branch 3 and
    // every other value, negative ones included, treat only "experience" and "education" as lists.
    when (selector) {
      0 -> {
        val json=ArrayList<String>()
        // Members are emitted in the order of `c.other`, and the date flag depends on that order:
        // list entries before the first plain entry see false.
        for(keyvalue in  c.other){
          // Compared by key, so every entry whose key equals the toggled key is rewritten from
          // `field`, not from the list entry.
          if(f.key == keyvalue.key){
            // The flag is set only when a matching key exists; with no match the payload is still
            // sent and `field` keeps its old flag.
            f.isPrivate= isChecked
            val arr1 =ArrayList<String>()
            // Each inner list becomes one JSON object, and every sub-field in it takes the new
            // switch state as its private value.
            for(arr in f.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                // Adds a type member only when the nearest preceding plain entry was a date;
                // sub-field entries keep no date state of their own.
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                // For key "k", value "v" and a switch turned on, this yields ` "k":
                // {"value":"v","private":true}`.
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+isChecked+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            // Written as an array even if `field` has no sub-fields, in which case the member is `
            // "k":[]`.
            json.add(" \""+Utility.encodeTags(f.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else if(keyvalue.key == "addresses" || keyvalue.key == "experience" || keyvalue.key == "education"){
            val arr1 =ArrayList<String>()
            for(arr in keyvalue.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                // Uses the entry's own cached privacy rather than the switch state, because only
                // the toggled entry changes.
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(keyvalue.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else{
            // Cleared for every plain entry so a non-date entry stops the type member on the list
            // entries after it.
            isDateTypeChanged=false
            var sentValue = keyvalue.value
            // Compared ignoring case, so "Date" and "DATE" also count as dates.
            if(keyvalue.type.equals("date",true)){
              isDateTypeChanged=true
              // An empty date is sent as an empty value, but still gets the type member.
              if(!TextUtils.isEmpty(keyvalue.value)){
                // millisecond values are sent as seconds
                val nd=java.util.Date((keyvalue.value.toLong()))
                val unixTimeMs = nd.time
                // The converted value goes only into the payload; the cached entry keeps its
                // value.
                sentValue=(unixTimeMs / 1000).toString()
              }
            }
            var key= Utility.encodeTags(keyvalue.key)
            // Encoded after the conversion, so the seconds string is what gets encoded.
            var value = Utility.encodeTags(sentValue)
            val type=if (isDateTypeChanged) ",\"type\":\"" + keyvalue.type + "\"" else ""
            json.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
          }
        }
        // Joined without outer braces. Two entries give ` "a": {...}, "b":[...]`, and an empty
        // `other` list gives an empty string, which is still sent.
        val jsonData = TextUtils.join(",", json)
        // The whole list is resent on each toggle, together with the profile key and the list
        // itself.
        RequestUtility.sendUpdateProfile(e.parentActivity, jsonData, c.key, false, c.other, c.key, e.parentActivity)
      }
      // Serialises exactly as selector 0.
      1 -> {
        val json=ArrayList<String>()
        for(keyvalue  in c.other){
          if(f.key == keyvalue.key){
            // Same update as in selector 0; it changes the cached entry that is also passed to the
            // request.
            f.isPrivate= isChecked
            val arr1 =ArrayList<String>()
            for(arr in f.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+isChecked+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(f.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else if(keyvalue.key == "addresses" || keyvalue.key == "experience" || keyvalue.key == "education"){
            val arr1 =ArrayList<String>()
            for(arr in keyvalue.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(keyvalue.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else{
            // Resets per plain entry, as in selector 0.
            isDateTypeChanged=false
            // Same date handling as selector 0: a millisecond value is sent as seconds and the
            // entry keeps its value.
            var sentValue = keyvalue.value
            if(keyvalue.type.equals("date",true)){
              isDateTypeChanged=true
              if (!TextUtils.isEmpty(keyvalue.value)) {
                // millisecond values are sent as seconds
                val nd = java.util.Date((keyvalue.value.toLong()))
                val unixTimeMs = nd.time
                // Integer division truncates toward zero, so "90500" becomes "90" and "-1500"
                // becomes "-1".
                sentValue = (unixTimeMs / 1000).toString()
              }
            }
            var key= Utility.encodeTags(keyvalue.key)
            var value = Utility.encodeTags(sentValue)
            val type=if (isDateTypeChanged) ",\"type\":\"" + keyvalue.type + "\"" else ""
            json.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
          }
        }
        val jsonData = TextUtils.join(",", json)
        // Same request arguments as selector 0.
        RequestUtility.sendUpdateProfile(e.parentActivity, jsonData, c.key, false, c.other, c.key, e.parentActivity)
      }
      // Serialises exactly as selector 0.
      2 -> {
        val json=ArrayList<String>()
        for(keyvalue in c.other){
          if(f.key == keyvalue.key){
            // The switch state overrides every sub-field's privacy for the toggled key only.
            f.isPrivate= isChecked
            val arr1 =ArrayList<String>()
            for(arr in f.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+isChecked+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(f.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else if(keyvalue.key == "addresses" || keyvalue.key == "experience" || keyvalue.key == "education"){
            val arr1 =ArrayList<String>()
            for(arr in keyvalue.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            // List members never touch the date flag, so several list entries in a row all reuse
            // one earlier plain entry's state.
            json.add(" \""+Utility.encodeTags(keyvalue.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else{
            isDateTypeChanged=false
            // Same date handling as selector 0: a millisecond value is sent as seconds and the
            // entry keeps its value.
            var sentValue = keyvalue.value
            if(keyvalue.type.equals("date",true)){
              isDateTypeChanged=true
              if (!TextUtils.isEmpty(keyvalue.value)) {
                // millisecond values are sent as seconds
                val nd = java.util.Date((keyvalue.value.toLong()))
                val unixTimeMs = nd.time
                // A value such as "1000" becomes "1"; values under 1000 become "0".
                sentValue = (unixTimeMs / 1000).toString()
              }
            }
            var key= Utility.encodeTags(keyvalue.key)
            var value = Utility.encodeTags(sentValue)
            val type=if (isDateTypeChanged) ",\"type\":\"" + keyvalue.type + "\"" else ""
            json.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
          }
        }
        val jsonData = TextUtils.join(",", json)
        // Same request arguments as selector 0.
        RequestUtility.sendUpdateProfile(e.parentActivity, jsonData, c.key, false, c.other, c.key, e.parentActivity)
      }
      // Differs from selectors 0–2 only in how an "addresses" entry is serialised.
      3 -> {
        val json=ArrayList<String>()
        for(keyvalue in c.other){
          // If the toggled key is "addresses", this branch still serialises it as a list from
          // `field`.
          if(f.key == keyvalue.key){
            f.isPrivate= isChecked
            val arr1 =ArrayList<String>()
            for(arr in f.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+isChecked+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(f.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else if(keyvalue.key == "experience" || keyvalue.key == "education"){
            val arr1 =ArrayList<String>()
            for(arr in keyvalue.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(keyvalue.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else{
            // Because "addresses" reaches this branch here, it also resets the date flag for the
            // list entries after it.
            isDateTypeChanged=false
            // Same date handling as selector 0: a millisecond value is sent as seconds and the
            // entry keeps its value.
            var sentValue = keyvalue.value
            if(keyvalue.type.equals("date",true)){
              isDateTypeChanged=true
              if (!TextUtils.isEmpty(keyvalue.value)) {
                // millisecond values are sent as seconds
                val nd = java.util.Date((keyvalue.value.toLong()))
                val unixTimeMs = nd.time
                // Millisecond remainder is discarded: "1999" is sent as "1".
                sentValue = (unixTimeMs / 1000).toString()
              }
            }
            var key= Utility.encodeTags(keyvalue.key)
            var value = Utility.encodeTags(sentValue)
            val type=if (isDateTypeChanged) ",\"type\":\"" + keyvalue.type + "\"" else ""
            json.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
          }
        }
        val jsonData = TextUtils.join(",", json)
        // Same request arguments as the other branches.
        RequestUtility.sendUpdateProfile(e.parentActivity, jsonData, c.key, false, c.other, c.key, e.parentActivity)
      }
      else -> {
        // Reached for any selector outside 0–3 and serialises exactly as selector 3.
        val json=ArrayList<String>()
        for(keyvalue in c.other){
          if(f.key == keyvalue.key){
            // Only the toggled entry's flag changes; the other entries are serialised with the
            // flags they already hold.
            f.isPrivate= isChecked
            val arr1 =ArrayList<String>()
            for(arr in f.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+isChecked+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(f.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else if(keyvalue.key == "experience" || keyvalue.key == "education"){
            val arr1 =ArrayList<String>()
            for(arr in keyvalue.subFieldsList){
              val nestedArr=ArrayList<String>()
              for(mp in arr){
                val key= Utility.encodeTags(mp.key)
                val value = Utility.encodeTags(mp.value)
                val type=if (isDateTypeChanged) ",\"type\":\"" + mp.type + "\"" else ""
                nestedArr.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
              }
              arr1.add("{"+ TextUtils.join(",",nestedArr)+"}")
            }
            json.add(" \""+Utility.encodeTags(keyvalue.key)+"\":"+"["+ TextUtils.join(",",arr1)+"]")
          }
          else{
            // Resets per plain entry, as in the other branches.
            isDateTypeChanged=false
            // Same date handling as selector 0: a millisecond value is sent as seconds and the
            // entry keeps its value.
            var sentValue = keyvalue.value
            if(keyvalue.type.equals("date",true)){
              isDateTypeChanged=true
              if (!TextUtils.isEmpty(keyvalue.value)) {
                // millisecond values are sent as seconds
                val nd = java.util.Date((keyvalue.value.toLong()))
                val unixTimeMs = nd.time
                // Sent as whole seconds, as in every other branch.
                sentValue = (unixTimeMs / 1000).toString()
              }
            }
            var key= Utility.encodeTags(keyvalue.key)
            var value = Utility.encodeTags(sentValue)
            val type=if (isDateTypeChanged) ",\"type\":\"" + keyvalue.type + "\"" else ""
            json.add(" \""+key+"\": {\"value\":\""+value+"\""+type+",\"private\":"+keyvalue.isPrivate+"}")
          }
        }
        val jsonData = TextUtils.join(",", json)
        // Sends the payload built for this selector, with the same arguments as every other
        // branch.
        RequestUtility.sendUpdateProfile(e.parentActivity, jsonData, c.key, false, c.other, c.key, e.parentActivity)
      }
    }
  }
}
