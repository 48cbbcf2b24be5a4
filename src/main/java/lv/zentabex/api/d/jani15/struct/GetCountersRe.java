/*
 * Holds mailbox counters and flags: three nullable flags plus vainagsOff, inbox and outbox counts,
 * and a list of integer statuses. init maps each JSON key to its field, keeping null for an absent
 * boolean and using zero for an absent count. toJSON writes the fields back, with the statuses as
 * an array. cast accepts only type code 254.
 */
package lv.zentabex.api.d.jani15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCountersRe extends ApiStruct {

    public boolean noCheck = false;

    public GetCountersRe(){
        _T = 254;
        _CL = "D\\Jani15__GetCountersRe";
    }

    public GetCountersRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 254;
        _CL = "D\\Jani15__GetCountersRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetCountersRe(JSONObject jsonObject) throws Exception {
        _T = 254;
        _CL = "D\\Jani15__GetCountersRe";
        init(jsonObject);
    }

    public static GetCountersRe cast(JSONObject jsonObject) throws Exception {
        GetCountersRe rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 254: 
                    rv = new GetCountersRe(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *First flag
     */
    public Boolean first;
    /**
     *True if received mail has to All
     */
    public Boolean hasToAll;
    /**
     *True if has unseen mail
     */
    public Boolean hasUnseen;
    /**
     *Number of received mails
     */
    public Integer inboxCount;
    /**
     *Number of sent mails
     */
    public Integer outboxCount;
    /**
     *Vainags ON/OFF status
     */
    public Boolean vainagsOff;
    /**
     *Vainags statuses
     */
    public List<Integer> vainagsStatus = new ArrayList<Integer>();

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // isNull is true both for a missing key and for JSON null, so first stays null in either
        // case instead of becoming false; for example {"first":true} gives TRUE, while {} gives
        // null.
        first = jsonObject.isNull("first") ? null : jsonObject.optBoolean("first");
        hasToAll = jsonObject.isNull("hasToAll") ? null : jsonObject.optBoolean("hasToAll");
        hasUnseen = jsonObject.isNull("hasUnseen") ? null : jsonObject.optBoolean("hasUnseen");
        // Unlike the flags, the counts fall back to 0 when absent or not numeric.
        inboxCount = jsonObject.optInt("inboxCount");
        outboxCount = jsonObject.optInt("outboxCount");
        vainagsOff = jsonObject.isNull("vainagsOff") ? null : jsonObject.optBoolean("vainagsOff");
        if(jsonObject.has("vainagsStatus") && !jsonObject.isNull("vainagsStatus")){
            JSONArray array = jsonObject.optJSONArray("vainagsStatus");
            for(int i=0;i<array.length();i++){
                // optInt turns a non-numeric entry into 0, so ["a",2] gives statuses 0 and 2. The
                // list keeps array order and is appended to, so any earlier contents are kept.
                vainagsStatus.add(array.optInt(i));
            }
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        // A null flag is omitted, because org.json removes a key put with a null value, while
        // false is written as false.
        rv.put("first", first);
        rv.put("hasToAll", hasToAll);
        rv.put("hasUnseen", hasUnseen);
        rv.put("inboxCount", inboxCount);
        rv.put("outboxCount", outboxCount);
        rv.put("vainagsOff", vainagsOff);
        // The status array is always written, as an empty array when the list is empty.
        JSONArray array = new JSONArray();
        for(Integer item:vainagsStatus){
            array.put(item);
        }
        rv.put("vainagsStatus",array);
        return rv;
    }
}
