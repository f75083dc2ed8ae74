// Stand-in for the REST library's @FormUrlEncoded (method: form-encoded body).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface e_2 {}
