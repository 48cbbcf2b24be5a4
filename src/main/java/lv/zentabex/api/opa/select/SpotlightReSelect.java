/*
 * Switches the single field apps on or off in the inherited _fields, returning this. The
 * constructor sets _T and _CL and lists apps in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SpotlightReSelect extends ApiSelect{

public SpotlightReSelect apps(){
return apps(true);
}

public SpotlightReSelect apps(boolean value){
if (value){_fields.add("apps"); return this;}_fields.remove("apps");return this;
}

@Override
public SpotlightReSelect all(){
super.all();
return this;
}
@Override
public SpotlightReSelect all(boolean value){
super.all(value);
return this;
}

public SpotlightReSelect(){
_T = 671;
_CL = "Opa__SpotlightRe";

structFields.add("apps");
}
}
