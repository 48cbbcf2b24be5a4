/*
 * Chooses whether apps and total are selected, adding or removing each name in the inherited
 * _fields and returning this for chaining. The constructor sets _T and _CL and registers both
 * names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class UsersAppsReSelect extends ApiSelect{

public UsersAppsReSelect apps(){
return apps(true);
}
public UsersAppsReSelect total(){
return total(true);
}

public UsersAppsReSelect apps(boolean value){
if (value){_fields.add("apps"); return this;}_fields.remove("apps");return this;
}
public UsersAppsReSelect total(boolean value){
if (value){_fields.add("total"); return this;}_fields.remove("total");return this;
}

@Override
public UsersAppsReSelect all(){
super.all();
return this;
}
@Override
public UsersAppsReSelect all(boolean value){
super.all(value);
return this;
}

public UsersAppsReSelect(){
_T = 394;
_CL = "Opa__UsersAppsRe";

structFields.add("apps");
structFields.add("total");
}
}
