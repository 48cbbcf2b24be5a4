/*
 * Switches the single field status on or off in the inherited _fields, returning this for
 * chaining. The constructor sets _T and _CL and lists status in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class RefuseAppReSelect extends ApiSelect{

public RefuseAppReSelect status(){
return status(true);
}

public RefuseAppReSelect status(boolean value){
if (value){_fields.add("status"); return this;}_fields.remove("status");return this;
}

@Override
public RefuseAppReSelect all(){
super.all();
return this;
}
@Override
public RefuseAppReSelect all(boolean value){
super.all(value);
return this;
}

public RefuseAppReSelect(){
_T = 620;
_CL = "Opa__RefuseAppRe";

structFields.add("status");
}
}
