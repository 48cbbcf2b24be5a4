/*
 * Converts a poll JSON object to and from public fields. Each constructor sets the type tag 1194
 * and label before calling init, which reads every key and builds one PollAnswer per element of
 * "answers". toJSON writes the same keys back and nests each answer's own JSON. cast is the entry
 * for untyped responses and yields a Poll only when "_t" is 1194.
 */
package lv.zentabex.api.pages.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll extends ApiStruct
{
    /**
     * Read with optInt, so a missing or null "answer" becomes 0, never null; bid and id work the
     * same way.
     */
    public Integer answer;
    /**
     * init only appends to this list, so calling init twice with two answers each leaves four
     * entries.
     */
    public List<PollAnswer> answers = new ArrayList<>();
    public String answerText;
    public Integer bid;
    public @Nullable String contactMeTitle;
    public @Nullable Integer correct;
    public Boolean hasAnswer;
    public @Nullable Boolean hasCorrectAnswer;
    public Integer id;
    public Boolean open;
    public String pollUrl;
    public String question;
    public String url;
    public String urlTitle;

    /**
     * The field initializer runs before each constructor body, so only the two-argument
     * constructor can set this before init reads it.
     */
    public boolean noCheck = false;

    public Poll() {
        _T = 1194;
        _CL = "Pages__Poll";
    }

    public Poll(JSONObject msg, boolean noCheck) throws Exception {
        _T = 1194;
        _CL = "Pages__Poll";
        this.noCheck = noCheck;
        this.init(msg);
    }

    public Poll(JSONObject msg) throws Exception {
        _T = 1194;
        _CL = "Pages__Poll";
        init(msg);
    }

    /**
     * Returns null for a null object, one without "_t", or one whose "_t" is not 1194; a match
     * goes through the checking constructor, which then passes.
     */
    public static Poll cast(JSONObject response) throws Exception {
        if (response != null) {
            if (response.has("_t")) {
                if (response.optInt("_t") == 1194) {
                    return new Poll(response);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    public void init(JSONObject msg) throws Exception {
        if (msg == null) {
            return;
        }

        // Check for UnExcpected error !!!!!!!!!!!!!!!
        if (!noCheck && (msg.has("_t") && msg.optInt("_t") != _T)) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        answer = msg.optInt("answer");

        if (msg.has("answers") && !msg.isNull("answers")) {
            JSONArray array = msg.optJSONArray("answers");
            for (int i = 0; i < array.length(); i++) {
                answers.add(new PollAnswer(array.optJSONObject(i)));
            }
        }

        if (msg.has("answerText") && !msg.isNull("answerText")) {
            answerText = msg.optString("answerText", null);
        }

        bid = msg.optInt("bid");

        if (msg.has("contactMeTitle") && !msg.isNull("contactMeTitle")) {
            contactMeTitle = msg.optString("contactMeTitle", null);
        }

        // isNull is true for a missing key and for JSON null, so {"correct":2} gives 2 while {}
        // gives null; hasAnswer, hasCorrectAnswer and open follow the same rule.
        correct = msg.isNull("correct") ? null : msg.optInt("correct");
        hasAnswer = msg.isNull("hasAnswer") ? null : msg.optBoolean("hasAnswer");
        hasCorrectAnswer = msg.isNull("hasCorrectAnswer") ? null : msg.optBoolean("hasCorrectAnswer");

        id = msg.optInt("id");

        open = msg.isNull("open") ? null : msg.optBoolean("open");

        if (msg.has("pollUrl") && !msg.isNull("pollUrl")) {
            pollUrl = msg.optString("pollUrl", null);
        }

        if (msg.has("question") && !msg.isNull("question")) {
            question = msg.optString("question", null);
        }

        if (msg.has("url") && !msg.isNull("url")) {
            url = msg.optString("url", null);
        }

        if (msg.has("urlTitle") && !msg.isNull("urlTitle")) {
            urlTitle = msg.optString("urlTitle", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();

        obj.put("_t", _T);
        // JSONObject.put with a null value drops the key, so null fields are left out of the
        // output rather than written as JSON null.
        obj.put("answer", this.answer);
        JSONArray array = new JSONArray();
        for (PollAnswer l : this.answers) {
            array.put(l.toJSON());
        }
        obj.put("answers", array);
        obj.put("answerText", this.answerText);
        obj.put("bid", this.bid);
        obj.put("contactMeTitle", this.contactMeTitle);
        obj.put("correct", this.correct);
        obj.put("hasAnswer", this.hasAnswer);
        obj.put("hasCorrectAnswer", this.hasCorrectAnswer);
        obj.put("id", this.id);
        obj.put("open", this.open);
        obj.put("pollUrl", this.pollUrl);
        obj.put("question", this.question);
        obj.put("url", this.url);
        obj.put("urlTitle", this.urlTitle);

        return obj;
    }
}
