// Stand-in for the JSON library's Gson object.
package i5;

public final class h_2 {
    public final com.google.gson.Gson a = new com.google.gson.Gson();
}
