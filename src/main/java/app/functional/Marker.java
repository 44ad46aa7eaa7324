package app.functional;

public interface Marker extends q3.b_2 {
}
