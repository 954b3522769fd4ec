/*
 * Keeps a single flag in memory and saves it to the app's private preferences, so it survives a
 * restart; writeToCache saves it, getCache loads it back into the shared instance, and clearCache
 * removes it.
 */
package com.lorrarex.shiquyingyu.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class MyData
{
    private static final String TAG = MyData.class.getSimpleName();

    /**
     * Created when the class loads, so getInstance never returns null unless setMyData is given
     * null.
     */
    private static MyData ourInstance = new MyData();

    private boolean isFirst;

    public static MyData getInstance()
    {
        return ourInstance;
    }

    public static void setMyData(MyData myData)
    {
        ourInstance = myData;
    }

    public void setFirst(boolean first)
    {
        isFirst = first;
    }

    public boolean isFirst()
    {
        return isFirst;
    }

    public void writeToCache(Context ctx)
    {
        if (ctx == null)
        {
            return;
        }

        SharedPreferences cache = ctx.getSharedPreferences("is_first", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = cache.edit();

        ed.putBoolean("is_first", isFirst);
        ed.commit();
    }

    /**
     * A null ctx is not checked here as it is in the other two methods, so callers must pass a
     * real Context.
     */
    public void clearCache(Context ctx)
    {
        SharedPreferences cache = ctx.getSharedPreferences("is_first", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = cache.edit();

        ed.clear();
        ed.commit();
    }

    public void getCache(Context ctx)
    {
        if (ctx == null)
        {
            return;
        }

        SharedPreferences cache = ctx.getSharedPreferences("is_first", Context.MODE_PRIVATE);
        // When nothing has been saved, for example after clearCache, the flag reads back as false.
        isFirst = cache.getBoolean("is_first", false);
    }
}
