// Stand-in for the REST library's @Url (parameter: the URL).
package v7;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.PARAMETER)
public @interface x_2 {}
