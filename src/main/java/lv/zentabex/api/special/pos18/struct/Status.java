package lv.zentabex.api.special.pos18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statuss: aktivitāte un uzvarētāji
 */
public class Status extends ApiStruct{
	/**
	 * The initializer runs before each constructor body, so the one-argument constructor always
	 * checks the type.
	 */
	public boolean noCheck=false;
	public Boolean active;
	public Boolean hasWinners;
	/**
	 * Created once per object. init only appends, so a second init call adds to the winners
	 * already held.
	 */
	public List<User> winners=new ArrayList<User>();

	/**
	 * Konstruktors Status struktūrai
	 */
    public Status(){
        _T=3970;
        _CL="Special\\Pos18__Status";
    }

    /**
	 * Konstruktors Status struktūrai
	 * @throws Exception Izņēmums
	 */
	public Status(JSONObject data) throws Exception {
        _T=3970;
        _CL="Special\\Pos18__Status";
		init(data);
    }

    /**
	 * Konstruktors Status struktūrai
	 * @throws Exception Izņēmums
	 */
    public Status(JSONObject data,boolean ignoreVersion) throws Exception {
        _T=3970;
        _CL="Special\\Pos18__Status";
        noCheck=ignoreVersion;
		init(data);
    }
	
    /**
	 * Pārveido JSON par Status objektu.
	 * @return Status objekts vai null, ja tips nesakrīt
	 * @throws Exception Izņēmums
	 */
    public static Status cast(JSONObject data) throws Exception{
        Status result=null;
        if(data!=null){
        	if(data.has("_t")){
        		if(data.optInt("_t")==3970){
        			result=new Status(data);
        		}
        		else{
        			return null;
        		}
        	}
        }
        return result;
    }

	/**
	 * Status datu iegūšana no JSON
	 * @param data JSON Status dati
	 * @throws Exception Izņēmums
	 */
    public void init(JSONObject data) throws Exception{
        if(data==null){
            return;
        }
        
        // The check runs only when "_t" is present. A payload without "_t" is accepted as this
        // type.
        if(!noCheck){
    		if(data.has("_t")){
    			if(data.optInt("_t")!=_T){
    				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
    			}
    		}
    	}

		// A missing or JSON null value gives null. A non-boolean value reads as false.
		active=data.isNull("active")?null:Boolean.valueOf(data.optBoolean("active"));
		hasWinners=data.isNull("hasWinners")?null:Boolean.valueOf(data.optBoolean("hasWinners"));
		{
			// A missing or null "winners" leaves the list as it was.
			if(data.has("winners")&&!data.isNull("winners")){
				JSONArray a=data.optJSONArray("winners");
				for(int i=0; i<a.length(); ++i){
					User r=User.cast(a.optJSONObject(i));
					winners.add(r);
				}
			}
		}
    }

	/**
	 * Status dati JSON formātā
	 * @return JSONObject Status dati
	 */
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        data.put("_t", _T);
		data.put("active", active);
		data.put("hasWinners", hasWinners);
		{
			// "winners" is always written, as an empty array when the list is empty.
			JSONArray a=new JSONArray();
			for(int i=0; i<winners.size(); ++i){
				a.put(winners.get(i).toJSON());
			}
			data.put("winners", a);
		}
        return data;
    }
}
