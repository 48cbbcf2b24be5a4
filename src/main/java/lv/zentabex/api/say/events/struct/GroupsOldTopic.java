/*
 * Converts a JSON event tagged 1450 into a Topic payload and back. cast screens the tag before
 * building, and the data constructors let Base parse the object first. They then set _T and _CL
 * before running this class's init, and toJSON layers the tag and the nested topic over Base's
 * output.
 */
package lv.zentabex.api.say.events.struct;

import lv.zentabex.api.groupsold.struct.Topic;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupsOldTopic extends Base {
    public Topic topic;
    /**
     * Shadows Base's field of the same name, so super.noCheck is a separate flag and only this
     * class's init reads this one.
     */
    public boolean noCheck = false;
    public GroupsOldTopic() {
        _T = 1450;
        _CL = "Say\\Events__GroupsOldTopic";
    }

    public GroupsOldTopic(JSONObject data, boolean noCheck) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 1450;
        _CL = "Say\\Events__GroupsOldTopic";
        this.noCheck = noCheck;
        // Must follow the _T assignment, since init compares the incoming _t against _T.
        this.init(data);
    }

    public GroupsOldTopic(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init(data);
        _T = 1450;
        _CL = "Say\\Events__GroupsOldTopic";
        this.init(data);
    }

    public static GroupsOldTopic cast(JSONObject data) throws Exception {
        if ((data == null) || (!data.has("_t"))) {
            return null;
        }
        if(data.optInt("_t") != 1450) {
            return null;
        }
        return new GroupsOldTopic(data);
    }

    @Override
    public void init(JSONObject data) throws Exception {
        if (data != null) {
            // An absent _t passes; only a present mismatch throws, e.g. _t 491 with noCheck false.
            if((!noCheck) && (data.has("_t")) && (data.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if((data.has("topic")) && (!data.isNull("topic"))) {
                topic = new Topic(data.optJSONObject("topic"));
            }
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // org.json's put removes the key for a null value, so a null topic writes no "topic"
        // entry.
        if(topic == null) {
            data.put("topic", topic);
        }  else {
            data.put("topic", topic.toJSON());
        }
        return data;
    }
}
