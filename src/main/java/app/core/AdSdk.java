/*
 * Stores a flag read through the application context in static request flags during init and marks
 * setup done; the other two methods throw a RuntimeException until init has run.
 */
package app.core;

import android.content.Context;

public class AdSdk {

    public static void init(Context context){
        RequestFlags.debug = FlagFactory.Holder.INSTANCE.readFlag(context.getApplicationContext());
        RequestFlags.enabled = true;
    }
    /**
     * Despite its name, this returns the flag stored by init, not whether init ran.
     */
    public static boolean isInitialized(){
        if(!RequestFlags.enabled){
            throw new RuntimeException("SDK Need Init First!");
        }
        return RequestFlags.debug;
    }

    /**
     *  读取OUID
     * @return OUID
     */
    public static String getOuid(Context context){
        if(!RequestFlags.enabled){
            throw new RuntimeException("SDK Need Init First!");
        }
        return FlagFactory.Holder.INSTANCE.readString(context.getApplicationContext(),"OUID");
    }
}
