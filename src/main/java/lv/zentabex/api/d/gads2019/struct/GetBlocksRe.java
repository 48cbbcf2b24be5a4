/*
 * Holds one decoded response built from many nested blocks: per-activity BlocksUser blocks, two
 * BlocksDay blocks, two BlocksPics blocks, a Story, a Summary, a list of integers and a map of
 * users keyed by integer. init reads a key only when it is present and not JSON null, and builds
 * each nested object through that type's own JSONObject constructor. toJSON walks the same fields
 * back out and calls each nested toJSON. Every constructor sets the type tag 4837, which init and
 * cast check and toJSON writes back, so all three must use the same number.
 */
package lv.zentabex.api.d.gads2019.struct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetBlocksRe extends ApiStruct {

    public BlocksUser com;
    public BlocksUser com_rec;
    /**
     * Starts empty and init only appends to it, so calling init twice on one instance keeps the
     * entries from the first call.
     */
    public List<Integer> canWave = new ArrayList<>();
    public BlocksUser friends;
    public BlocksUser gifts_rec;
    public BlocksUser gifts_send;
    /**
     * Has three states: null when the key is absent or JSON null, otherwise the parsed boolean.
     */
    public Boolean hasNone;
    public BlocksUser like;
    public BlocksUser like_pics;
    public BlocksUser like_pics_rec;
    public BlocksUser like_rec;
    public BlocksUser mail;
    public BlocksUser mail_rec;
    public BlocksDay me;
    public BlocksUser rec;
    public BlocksUser rec_rec;
    public Story strory;
    public Summary summary;
    public BlocksUser top_fr;
    public BlocksPics top_pics;
    public BlocksPics top_prof_pics;
    /**
     * Keys are the numeric keys of a JSON object or, when the JSON holds an array, the element
     * positions 0, 1, 2 and so on.
     */
    public Map<Integer, User> users = new HashMap<>();
    public BlocksUser visitors;
    public BlocksUser visits;
    public BlocksUser visits_rec;
    public BlocksDay you;
    /**
     * When true, init skips the type-tag check. It must be set before init runs, which is why the
     * two-argument constructor assigns it first.
     */
    public boolean noCheck = false;

    public GetBlocksRe()
    {
        super();
        this._T = 4837;
        this._CL = "D\\Gads2019__GetBlocksRe";
    }

    public GetBlocksRe(JSONObject obj, boolean noCheck) throws Exception
    {
        super();
        this._T = 4837;
        this._CL = "D\\Gads2019__GetBlocksRe";
        this.noCheck = noCheck;
        init(obj);
    }

    public GetBlocksRe(JSONObject obj) throws Exception
    {
        super();
        this._T = 4837;
        this._CL = "D\\Gads2019__GetBlocksRe";
        init(obj);
    }

    /**
     * Returns null instead of throwing when the object is null, lacks "_t" or carries another tag.
     * init lets an untagged object through, but cast requires the tag to be present.
     */
    public static GetBlocksRe cast(JSONObject jsonObject) throws Exception {
        if (jsonObject == null || !jsonObject.has("_t")) {
            return null;
        }
        if (jsonObject.optInt("_t") != 4837) {
            return null;
        }
        return new GetBlocksRe(jsonObject);
    }

    public void init(JSONObject obj) throws Exception
    {
        if (obj == null)
            return;
        // Throws only when checking is on, a tag is present and that tag differs from 4837, so an
        // untagged object is accepted.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("canWave") && !obj.isNull("canWave")) {
            JSONArray jsonWave = obj.optJSONArray("canWave");
            // optInt turns an element that cannot be read as a number into 0 and parses numeric
            // strings, so [3, "x", "5"] becomes [3, 0, 5].
            for (int i = 0; i < jsonWave.length(); i++) {
                canWave.add(jsonWave.optInt(i));
            }
        }
        if (obj.has("com") && !obj.isNull("com"))
        {
            com = new BlocksUser(obj.optJSONObject("com"));
        }
        if (obj.has("com_rec") && !obj.isNull("com_rec"))
        {
            com_rec = new BlocksUser(obj.optJSONObject("com_rec"));
        }
        if (obj.has("friends") && !obj.isNull("friends"))
        {
            friends = new BlocksUser(obj.optJSONObject("friends"));
        }
        if (obj.has("gifts_rec") && !obj.isNull("gifts_rec"))
        {
            gifts_rec = new BlocksUser(obj.optJSONObject("gifts_rec"));
        }
        if (obj.has("gifts_send") && !obj.isNull("gifts_send"))
        {
            gifts_send = new BlocksUser(obj.optJSONObject("gifts_send"));
        }
        hasNone = obj.isNull("hasNone") ? null : obj.optBoolean("hasNone");
        if (obj.has("like") && !obj.isNull("like"))
        {
            like = new BlocksUser(obj.optJSONObject("like"));
        }
        if (obj.has("like_pics") && !obj.isNull("like_pics"))
        {
            like_pics = new BlocksUser(obj.optJSONObject("like_pics"));
        }
        if (obj.has("like_pics_rec") && !obj.isNull("like_pics_rec"))
        {
            like_pics_rec = new BlocksUser(obj.optJSONObject("like_pics_rec"));
        }
        if (obj.has("like_rec") && !obj.isNull("like_rec"))
        {
            like_rec = new BlocksUser(obj.optJSONObject("like_rec"));
        }
        if (obj.has("mail") && !obj.isNull("mail"))
        {
            mail = new BlocksUser(obj.optJSONObject("mail"));
        }
        if (obj.has("mail_rec") && !obj.isNull("mail_rec"))
        {
            mail_rec = new BlocksUser(obj.optJSONObject("mail_rec"));
        }
        if (obj.has("me") && !obj.isNull("me"))
        {
            me = new BlocksDay(obj.optJSONObject("me"));
        }
        if (obj.has("rec") && !obj.isNull("rec"))
        {
            rec = new BlocksUser(obj.optJSONObject("rec"));
        }
        if (obj.has("rec_rec") && !obj.isNull("rec_rec"))
        {
            rec_rec = new BlocksUser(obj.optJSONObject("rec_rec"));
        }
        if (obj.has("strory") && !obj.isNull("strory"))
        {
            strory = new Story(obj.optJSONObject("strory"));
        }
        if (obj.has("summary") && !obj.isNull("summary"))
        {
            summary = new Summary(obj.optJSONObject("summary"));
        }
        if (obj.has("top_fr") && !obj.isNull("top_fr"))
        {
            top_fr = new BlocksUser(obj.optJSONObject("top_fr"));
        }
        if (obj.has("top_pics") && !obj.isNull("top_pics"))
        {
            top_pics = new BlocksPics(obj.optJSONObject("top_pics"));
        }
        if (obj.has("top_prof_pics") && !obj.isNull("top_prof_pics"))
        {
            top_prof_pics = new BlocksPics(obj.optJSONObject("top_prof_pics"));
        }
        if (obj.has("users") && !obj.isNull("users"))
        {
            // The users value may arrive as an object keyed by numeric strings or as an array. Any
            // other type leaves the map untouched.
            Object mixObj = obj.opt("users");
            if (mixObj instanceof JSONObject)
            {
                JSONObject arr = (JSONObject) mixObj;
                Iterator<String> iter1 = arr.keys();
                String key;
                while(iter1.hasNext()){
                    key = iter1.next();
                    // Integer.parseInt throws NumberFormatException for a non-numeric key, which
                    // ends init before visitors, visits, visits_rec and you are read. A key seen
                    // again overwrites the earlier entry.
                    users.put(Integer.parseInt(key), User.cast(arr.optJSONObject(key)));
                }
            }
            else if (mixObj instanceof JSONArray)
            {
                JSONArray arr = (JSONArray) mixObj;
                for(int j = 0; j < arr.length(); j++){
                    // Array positions become keys, so [a, b] yields {0: a, 1: b}.
                    users.put(j, User.cast(arr.optJSONObject(j)));
                }
            }
        }
        if (obj.has("visitors") && !obj.isNull("visitors"))
        {
            visitors = new BlocksUser(obj.optJSONObject("visitors"));
        }
        if (obj.has("visits") && !obj.isNull("visits"))
        {
            visits = new BlocksUser(obj.optJSONObject("visits"));
        }
        if (obj.has("visits_rec") && !obj.isNull("visits_rec"))
        {
            visits_rec = new BlocksUser(obj.optJSONObject("visits_rec"));
        }
        if (obj.has("you") && !obj.isNull("you"))
        {
            you = new BlocksDay(obj.optJSONObject("you"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // put replaces any earlier value under "_t", so the output always carries this type's tag.
        obj.put("_t", this._T);
        JSONArray jsonWave = new JSONArray();
        for (Integer wave : canWave) {
            jsonWave.put(wave);
        }
        // canWave is always written, as [] when the list is empty.
        obj.put("canWave", jsonWave);

        // In org.json, putting a null value removes the key, so an unset block is left out of the
        // output rather than written as JSON null; a later init then leaves that field null.
        if(com == null)
            obj.put("com", com);
        else
            obj.put("com", com.toJSON());

        if(com_rec == null)
            obj.put("com_rec", com_rec);
        else
            obj.put("com_rec", com_rec.toJSON());

        if(friends == null)
            obj.put("friends", friends);
        else
            obj.put("friends", friends.toJSON());

        if(gifts_rec == null)
            obj.put("gifts_rec", gifts_rec);
        else
            obj.put("gifts_rec", gifts_rec.toJSON());

        if(gifts_send == null)
            obj.put("gifts_send", gifts_send);
        else
            obj.put("gifts_send", gifts_send.toJSON());

        // A null hasNone is also left out, and a later init reads the missing key back as null.
        obj.put("hasNone", hasNone);

        if(like == null)
            obj.put("like", like);
        else
            obj.put("like", like.toJSON());

        if(like_pics == null)
            obj.put("like_pics", like_pics);
        else
            obj.put("like_pics", like_pics.toJSON());

        if(like_pics_rec == null)
            obj.put("like_pics_rec", like_pics_rec);
        else
            obj.put("like_pics_rec", like_pics_rec.toJSON());

        if(like_rec == null)
            obj.put("like_rec", like_rec);
        else
            obj.put("like_rec", like_rec.toJSON());

        if(mail == null)
            obj.put("mail", mail);
        else
            obj.put("mail", mail.toJSON());

        if(mail_rec == null)
            obj.put("mail_rec", mail_rec);
        else
            obj.put("mail_rec", mail_rec.toJSON());

        if(me == null)
            obj.put("me", me);
        else
            obj.put("me", me.toJSON());

        if(rec == null)
            obj.put("rec", rec);
        else
            obj.put("rec", rec.toJSON());

        if(rec_rec == null)
            obj.put("rec_rec", rec_rec);
        else
            obj.put("rec_rec", rec_rec.toJSON());

        if(strory == null)
            obj.put("strory", strory);
        else
            obj.put("strory", strory.toJSON());

        if(summary == null)
            obj.put("summary", summary);
        else
            obj.put("summary", summary.toJSON());

        if(top_fr == null)
            obj.put("top_fr", top_fr);
        else
            obj.put("top_fr", top_fr.toJSON());

        if(top_pics == null)
            obj.put("top_pics", top_pics);
        else
            obj.put("top_pics", top_pics.toJSON());

        if(top_prof_pics == null)
            obj.put("top_prof_pics", top_prof_pics);
        else
            obj.put("top_prof_pics", top_prof_pics.toJSON());

        // users is always written as an object with decimal-string keys, even when it was read
        // from an array. init parses those keys back to the same integers, so [a, b] comes back
        // out as {"0": a, "1": b}. An entry whose value is null drops out of the output.
        JSONObject users = new JSONObject();
        for (Map.Entry<Integer, User> entry : this.users.entrySet()) {
            users.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
        }
        obj.put("users", users);

        if(visitors == null)
            obj.put("visitors", visitors);
        else
            obj.put("visitors", visitors.toJSON());

        if(visits == null)
            obj.put("visits", visits);
        else
            obj.put("visits", visits.toJSON());

        if(visits_rec == null)
            obj.put("visits_rec", visits_rec);
        else
            obj.put("visits_rec", visits_rec.toJSON());

        if(you == null)
            obj.put("you", you);
        else
            obj.put("you", you.toJSON());
        return obj;
    }
}
