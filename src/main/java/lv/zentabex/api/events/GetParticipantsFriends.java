/*
 * Builds on Pg: toJSON adds "_t", dateId and id to Pg's JSON output, and the reply is parsed into
 * Participants.
 */
package lv.zentabex.api.events;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.events.struct.Participants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of the event's participants who are friends, paged
 */
public class GetParticipantsFriends extends Pg<Participants> {
    public Integer dateId; // Required Event date id
    public Integer id; // Required Event ID

    public GetParticipantsFriends() {
        _T = 1290;
        _CL = "Events__GetParticipantsFriends";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Participants(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Participants> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Both ids are marked required but stay nullable Integers. A null one is dropped from the
        // JSON by put rather than rejected here.
        json.put("dateId", dateId);
        json.put("id", id);
        return json;
    }
}
