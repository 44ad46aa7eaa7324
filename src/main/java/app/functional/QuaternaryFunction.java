package app.functional;

public interface QuaternaryFunction extends q3.b_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
