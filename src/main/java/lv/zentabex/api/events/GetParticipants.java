/*
 * Requests the participants of one event and parses the reply into Participants. It builds on Pg:
 * "_t", dateId, friends and id are added to Pg's toJSON output.
 */
package lv.zentabex.api.events;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.events.struct.Participants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get list of participants for the event, paged
 */
public class GetParticipants extends Pg<Participants> {
    @Nullable
    public Integer dateId; // NoRequired Event date id
    /**
     * friends is a Boolean, so it can reach toJSON in three states. true and false are sent as
     * they are, while null makes put omit the key entirely.
     */
    @Nullable
    public Boolean friends; // NoRequired Select only friends
    public Integer id; // Required Event ID

    public GetParticipants() {
        _T = 471;
        _CL = "Events__GetParticipants";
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
        json.put("dateId", dateId);
        json.put("friends", friends);
        json.put("id", id);
        return json;
    }
}
