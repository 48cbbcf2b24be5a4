package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.Survey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saves a topic in group gid; the reply parses as EditTopicRe.
 */
public class EditTopic extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.EditTopicRe> {
    /**
     * Attached object identifiers
     **/
    @Nullable
    public List<Integer> attach = new ArrayList<>();

    /**
     * Topic text content
     **/
    @Nullable
    public String body;

    /**
     * Post category identifier
     **/
    @Nullable
    public Integer catId;

    /**
     * Group id
     **/
    public Integer gid;

    /**
     * Topic identifier
     **/
    @Nullable
    public Integer tid;

    /**
     * Topic title
     **/
    public String title;

    public EditTopic() {
        this._T = 1571;
        this._CL = "Groups__EditTopic";
    }

    /**
     * Post survey data
     **/
    @Nullable
    public Survey survey;


    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.EditTopicRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.EditTopicRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);

        // A null attach leaves the key out. An empty list still sends an empty "attach" array,
        // while null scalar fields below have their keys dropped.
        if (this.attach != null) {
            JSONArray attach = new JSONArray();
            for (Integer item : this.attach)
                attach.put(item);
            data.put("attach", attach);
        }

        data.put("body", this.body);
        data.put("catId", this.catId);
        data.put("gid", this.gid);
        // A null survey leaves the key out; otherwise its own toJSON() output is nested.
        if(this.survey == null) data.put("survey", this.survey);
        else data.put("survey", this.survey.toJSON());
        data.put("tid", this.tid);
        data.put("title", this.title);
        return data;
    }
}
