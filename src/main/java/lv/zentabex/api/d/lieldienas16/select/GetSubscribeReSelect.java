/*
 * Lists the field names a caller may request for a GetSubscribeRe result, unsubscribed and
 * videoSeen, and tracks which are chosen. The constructor registers both in structFields. Each
 * selector adds its name to _fields, or removes it when passed false, and returns this, as the
 * all() overrides do, so calls chain.
 */
package lv.zentabex.api.d.lieldienas16.select;

import lv.zentabex.api.ApiSelect;

public class GetSubscribeReSelect extends ApiSelect {

    /**
     * _T and _CL take the same values as in the GetSubscribeRe constructor.
     */
    public GetSubscribeReSelect() {
        _T = 1649;
        _CL = "D\\Lieldienas16__GetSubscribeRe";
        structFields.add("unsubscribed");
        structFields.add("videoSeen");
    }

    public GetSubscribeReSelect unsubscribed() {
        return unsubscribed(true);
    }

    public GetSubscribeReSelect unsubscribed(boolean enabled) {
        if (enabled) {
            _fields.add("unsubscribed");
        } else {
            _fields.remove("unsubscribed");
        }
        return this;
    }

    public GetSubscribeReSelect videoSeen() {
        return videoSeen(true);
    }

    public GetSubscribeReSelect videoSeen(boolean enabled) {
        if (enabled) {
            _fields.add("videoSeen");
        } else {
            _fields.remove("videoSeen");
        }
        return this;
    }

    @Override
    public GetSubscribeReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetSubscribeReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
