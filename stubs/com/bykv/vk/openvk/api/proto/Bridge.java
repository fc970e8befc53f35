// Stand-in for the mediation SDK's bridge type (not served): an object spoken to by integer codes.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
