/*
 * RxJava Function that hands the stored Maybe and the incoming value to
 * RxRoom._lambda$createFlowable$2, then returns that same stored Maybe whatever the input was.
 */
package app.core;

import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

public final class MaybeMapper implements Function {
    public MaybeMapper(Maybe maybe) {
        this.source = maybe;
    }


    @Override
    public final Object apply(Object obj) throws Throwable {
        Maybe maybe = this.source;
        RxRoom._lambda$createFlowable$2(maybe, obj);
        return maybe;
    }
    public final Maybe source;
}
