package com.ms.engage.ui;

import com.google.gson.reflect.TypeToken;
import com.ms.engage.Cache.ToDoItem;

import java.util.LinkedHashMap;

class BaseActivity$5$1
        extends TypeToken<LinkedHashMap<Integer, ToDoItem.Priority>> {
    public BaseActivity$5$1() {}
}
