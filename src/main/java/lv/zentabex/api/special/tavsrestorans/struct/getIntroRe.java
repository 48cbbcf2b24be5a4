/*
 * Holds the reply of a type-1932 call as two nullable flags, follow and say. getIntro in this
 * package builds it in _re through the one-argument constructor, so tag checking is on there.
 * Constructors set _T and _CL first, then init reads the flags. cast returns null on a wrong or
 * missing tag instead of throwing.
 */
package lv.zentabex.api.special.tavsrestorans.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Iepazīstina spēlētāju ar spēles situāciju. Atgriež datus par pēdējā komentāra (top1 comments) autoru un lapas stāvokli attiecībā pret spēlētāju.
*/
public class getIntroRe extends ApiStruct {

    /**
     * Set only by the two-argument constructor, before it calls init; every other path keeps false
     * and checks the tag.
     */
    public boolean noCheck = false;
    /**
    * TRUE ja spēlētājs seko spēles lapai, FALSE citādi
    */
    public Boolean follow;

    /**
    * Pēdējā komentāra autors && RList nesatur spēlētāja draugus
    */
    public Boolean say;

    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("follow", follow);
        res.put("say", say);
        return res;
    }

    /**
     * An object without "_t", or with a tag other than 1932, yields null rather than an exception.
     */
    public static getIntroRe cast(JSONObject ob) throws Exception {
        if (ob == null || !ob.has("_t")) {
            return null;
        }
        if (ob.optInt("_t") != 1932) {
            return null; 
        }
        return new getIntroRe(ob);
    }

    public getIntroRe(JSONObject ob, boolean noCheck) throws Exception {
        _T = 1932;
        _CL = "Special\\Tavsrestorans__getIntroRe";
        this.noCheck = noCheck;
        init(ob);
    }

    public getIntroRe(JSONObject ob) throws Exception {
        _T = 1932;
        _CL = "Special\\Tavsrestorans__getIntroRe";
        init(ob);
    }

    public getIntroRe() {
        _T = 1932;
        _CL = "Special\\Tavsrestorans__getIntroRe";
    }

    public void init(JSONObject ob) throws Exception {
        if (ob == null) {
            return;
        }
        //Check type
        if (!noCheck && ob.has("_t")) {
            // A tag that is missing entirely passes without a check; only a present tag other than
            // 1932 throws.
            if (ob.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // A missing key and a JSON null both leave the flag null. Any other value that is not a
        // boolean becomes false through optBoolean.
        follow = ob.isNull("follow") ? null : ob.optBoolean("follow");
        say = ob.isNull("say") ? null : ob.optBoolean("say");
    }

}
