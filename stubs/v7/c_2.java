// Stand-in for the REST library's @Field (parameter: form field).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.PARAMETER)
public @interface c_2 { String value(); }
