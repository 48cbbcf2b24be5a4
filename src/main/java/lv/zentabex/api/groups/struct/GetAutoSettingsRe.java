/*
 * Holds auto settings: a car, its year, a phone string and a price. init checks "_t", builds the
 * car with the AutoCar constructor when it is present, reads carYear as nullable, reads phone only
 * when present and always reads price. toJSON writes all four back and drops any key whose value
 * is null.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoSettingsRe extends ApiStruct {

    public boolean noCheck=false;
    
    @Nullable public AutoCar car;
    /**
     * null when "carYear" is missing or JSON null.
     */
    @Nullable public Integer carYear;
    @Nullable public String phone;
    @Nullable public Float price;
    
    public GetAutoSettingsRe(){
        _T=2439;
        _CL="Groups__GetAutoSettingsRe";
    }
    
    public GetAutoSettingsRe(JSONObject post, boolean noCheck) throws Exception{
        _T=2439;
        _CL="Groups__GetAutoSettingsRe";
        this.noCheck=noCheck;
        init(post);
    }
    
    public GetAutoSettingsRe(JSONObject post) throws Exception{
        _T=2439;
        _CL="Groups__GetAutoSettingsRe";
        init(post);
    }
    
    public static GetAutoSettingsRe cast(JSONObject data) throws Exception{
        if(data!=null){
            if(!data.has("_t"))return null;
            if(data.optInt("_t")!=2439)return null;
            return new GetAutoSettingsRe(data);
        }
        return null;
    }
    
    public void init(JSONObject post) throws Exception{
        if(post==null)return;
        
        if(!noCheck){
            if(post.has("_t")){
                if(post.optInt("_t")!=_T){
                    throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
                }
            }
        }
        
        if(post.has("car") && !post.isNull("car")){
            car=new AutoCar(post.optJSONObject("car"));
        }
        // isNull treats a missing key as null, so {} leaves carYear null, while a numeric value is
        // stored as an int.
        carYear=post.isNull("carYear")?null:post.optInt("carYear");
        if(post.has("phone") && !post.isNull("phone")){
            phone=post.optString("phone",null);
        }
        // optDouble falls back to 0 when the key is missing, null or not a number, so after init
        // price is never null; {} gives 0.0 and {"price":12.5} gives 12.5f, with the cast
        // narrowing the double to float.
        price=(float)post.optDouble("price",0);
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret=super.toJSON();
            
        ret.put("_t",_T);
        if(car==null){
            ret.put("car",car);
        } else {
            ret.put("car",car.toJSON());
        }
        ret.put("carYear",carYear);
        ret.put("phone",phone);
        // price is null only if it was set that way without init, and then the key is omitted.
        ret.put("price",price);
        
        return ret;
    }
    
}
