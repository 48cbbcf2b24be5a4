/*
 * Builds the Event__SkipCompletionStep request for one event and one step, and reads the reply as
 * a Completion. The caller fills eventId and step, normally with one of the STEP_ constants, and
 * toJSON writes them beside the "_t" type number. When a reply arrives, _re wraps its JSON in a
 * Completion kept in re.
 */
package lv.zentabex.api.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.event.struct.Completion;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Api method for <code>Event__SkipCompletionStep</code>.
 */
public class SkipCompletionStep extends ApiMethod<Completion> {

    /** Step: age */
    public static final String STEP_AGE = "age";
    /** Step: description */
    public static final String STEP_DESCRIPTION = "description";
    /** Step: organizers */
    public static final String STEP_ORGANIZERS = "organizers";
    /** Step: participants */
    public static final String STEP_PARTICIPANTS = "participants";
    /** Step: picture */
    public static final String STEP_PICTURE = "picture";
    /** Step: public */
    public static final String STEP_PUBLIC = "public";
    /** Step: sponsors */
    public static final String STEP_SPONSORS = "sponsors";
    /** Step: tickets */
    public static final String STEP_TICKETS = "tickets";

    public Integer eventId;
    /**
     * Meant to hold one of the STEP_ values above; a null step leaves the "step" key out of the
     * JSON.
     */
    public String step;

    public SkipCompletionStep() {
        _T = 3636;
        _CL = "Event__SkipCompletionStep";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new Completion(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Completion> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Put after super.toJSON, so this value replaces any "_t" the base object already holds.
        json.put("_t", _T);
        json.put("eventId", eventId);
        json.put("step", step);

        return json;
    }

    /**
     * Source retention means the compiler discards this annotation, and it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Step {}

}
