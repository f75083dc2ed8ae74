// Stand-in for Retrofit's built-in converters, a class that Retrofit keeps to itself. Retrofit puts
// its own built-in converters ahead of every factory it is given, so this one leaves each type to them.
package t7;

import retrofit2.Converter;

public class a_2 extends Converter.Factory {
}
