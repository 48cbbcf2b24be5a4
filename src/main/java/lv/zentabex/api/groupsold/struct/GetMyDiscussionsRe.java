/*
 * Holds a list of topics moved to and from JSON. The constructors set the type code and class
 * label and start with an empty list. Those given a JSONObject pass it to init, which checks "_t"
 * and then appends one Topic per element of "topics". toJSON writes the same shape back. cast is
 * the lenient entry point: it returns null rather than throwing when the object is absent or of
 * another type.
 */
package lv.zentabex.api.groupsold.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMyDiscussionsRe extends ApiStruct {

    /**
     * Must be true before init runs to skip the "_t" check; the two-argument constructor sets it
     * before calling init for that reason.
     */
    public boolean noCheck = false;
    public List<Topic> topics;

    //Init
    public GetMyDiscussionsRe() {
        // Set initial values
        topics = new ArrayList<Topic>();
        _T = 1442;
        _CL = "Groupsold__GetMyDiscussionsRe";
    }
    public GetMyDiscussionsRe(JSONObject _obj, boolean _noCheck) throws Exception {
        topics = new ArrayList<Topic>();
        _T = 1442;
        _CL = "Groupsold__GetMyDiscussionsRe";
        this.noCheck = _noCheck;
        // Called last, because init compares the incoming "_t" with _T, which has to be assigned
        // first.
        init(_obj);
    }

    public GetMyDiscussionsRe(JSONObject _obj) throws Exception {
        topics = new ArrayList<Topic>();
        _T = 1442;
        _CL = "Groupsold__GetMyDiscussionsRe";
        init(_obj);
    }

    //================================================================
    //  Cast
    //================================================================
    public static GetMyDiscussionsRe cast(JSONObject _obj) throws Exception {

        GetMyDiscussionsRe obj = null;
        // A null object, or one without "_t", yields null. A "_t" other than 1442 also returns
        // null, so only a matching object is decoded.
        if (_obj != null && _obj.has("_t")) {
            int type = _obj.optInt("_t");
            if (type != 1442) {
                return null;
            } else {
                obj = new GetMyDiscussionsRe(_obj);
            }
         }

         return obj;

    }

    //================================================================
    //  Init
    //================================================================
    public void init(JSONObject _obj) throws Exception {

        if (_obj == null) {
            return;
        }

        // The check is skipped when noCheck is set or "_t" is absent. On a mismatch it throws
        // before any field is read.
        if (!this.noCheck && _obj.has("_t")) {
            int _t = _obj.optInt("_t");
            if (_t != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        //topics
        if (_obj.has("topics") && !_obj.isNull("topics")) {
            // Each element goes through Topic's constructor, which runs its own type check.
            // Elements are appended, so calling init twice on one instance doubles the list.
            JSONArray listsource = _obj.optJSONArray("topics");
            for(int i=0; i< listsource.length(); i++) {
                Topic innerval = new Topic(listsource.optJSONObject(i));
                this.topics.add(innerval);
            }
         }

    }

    //================================================================
    //  Encoding
    //================================================================
    @Override
    public JSONObject toJSON() throws JSONException
    {

        JSONObject json = super.toJSON();

        //Define type
        json.put("_t", this._T);

        //topics
        JSONArray listtopics = new JSONArray();
        // Always writes a "topics" array; an empty list is encoded as [].
        for(Topic listItem : this.topics) {
            listtopics.put(listItem.toJSON());
        }
        json.put("topics", listtopics);

        return json;

    }
}
