/*
 * Holds the reply of a type-2079 call as two nullable flags and converts it to and from JSON. Each
 * constructor sets the type tag before anything else, so init has _T to compare against. cast
 * checks the tag itself and returns null on a mismatch, while init throws on a mismatch.
 */
package lv.zentabex.api.special.svinetajatips.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/** 
* Iepazīstina spēlētāju ar spēles situāciju. Atgriež datus par pēdējā komentāra (top1 comments) autoru un
            lapas stāvokli attiecībā pret spēlētāju.
*/
public class getIntroRe extends ApiStruct {

    /**
     * Only the two-argument constructor sets this, and it does so before calling init, so init
     * skips the tag comparison.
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

    /**
     * org.json drops a key whose value is null, so an unset follow or say is left out of the
     * output.
     */
    public @Override JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", _T);
        res.put("follow", follow);
        res.put("say", say);
        return res;
    }

    public static getIntroRe cast(JSONObject ob) throws Exception {
        if (ob == null || !ob.has("_t")) {
            return null;
        }
        // A tag that is not a number makes optInt give 0, which also fails this test, so cast
        // returns null for it.
        if (ob.optInt("_t") != 2079) {
            return null; 
        }
        return new getIntroRe(ob);
    }

    public getIntroRe(JSONObject ob, boolean noCheck) throws Exception {
        _T = 2079;
        _CL = "Special\\Svinetajatips__getIntroRe";
        this.noCheck = noCheck;
        init(ob);
    }

    public getIntroRe(JSONObject ob) throws Exception {
        _T = 2079;
        _CL = "Special\\Svinetajatips__getIntroRe";
        init(ob);
    }

    public getIntroRe() {
        _T = 2079;
        _CL = "Special\\Svinetajatips__getIntroRe";
    }

    public void init(JSONObject ob) throws Exception {
        if (ob == null) {
            return;
        }
        //Check type
        if (!noCheck && ob.has("_t")) {
            if (ob.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // isNull is true both for an absent key and for an explicit JSON null, and either one
        // leaves the flag null. A value that is neither a boolean nor a "true"/"false" string
        // becomes false.
        follow = ob.isNull("follow") ? null : ob.optBoolean("follow");
        say = ob.isNull("say") ? null : ob.optBoolean("say");
    }

}
