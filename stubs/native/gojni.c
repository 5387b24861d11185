/*
 * Stand-in for the network SDK's native library: libgojni, the JNI side of the com.welranex.sdk
 * bindings. It implements only the natives that the Portal Tor jobs reach (the local device and its
 * settings, the locations view controller with its listener callback, the exit locations and their
 * ids, the performance profile with its window size settings, the device statistics) and keeps
 * their state in C memory. Objects are named by refnums with a reference count; a Java proxy holds
 * one reference and gives it back through go.Seq.destroyRef. Java objects handed in (listeners) are
 * held through go.Seq's refnum table. The exit locations are read, when a locations controller
 * starts, from the file named by the Java system property "gojni.locations" (one location a line:
 * type|id|name|country|region|city, type one of country, region, city, device); unset means none.
 * No network is reached. Every other native of the bindings is left out and fails to link.
 */
#define _GNU_SOURCE
#include <errno.h>
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define PKG "com/welranex/sdk/"

enum kind { DEVICE = 1, CONTROLLER, SUB, FILTERED, LIST, LOCATION, LOCATION_ID, ID, PROFILE, WINDOW, STATS };

enum { BEST, COUNTRIES, REGIONS, CITIES, DEVICES, LIST_COUNT };

typedef struct {
    int kind, refs;
    union {
        struct { jboolean allowForeground, routeLocal; char *controlMode, *networkMode; int location, profile, stats; } device;
        struct { int started; char *filter, *error; int *locations, nlocations; int *listeners, nlisteners; } controller;
        struct { int controller, listener; } sub;
        struct { int lists[LIST_COUNT]; } filtered;
        struct { int *items, n; } list;
        struct { int id; char *type, *name, *country, *region, *city; } location;
        struct { int clientId, locationId; } locationId;
        struct { char *text; } id;
        struct { char *windowType; jboolean allowDirect; int windowSize; } profile;
        struct { jlong min, max; } window;
        struct { jlong sent, received, connects, since, total; int connected; } stats;
    } u;
} Obj;

static pthread_mutex_t mu;
static int initialised;
static Obj **objects;
static int count, capacity;

static void lock(void) { pthread_mutex_lock(&mu); }
static void unlock(void) { pthread_mutex_unlock(&mu); }

static void throw(JNIEnv *env, const char *cls, const char *msg) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, cls), msg);
}

/* A new object with one reference, owned by the caller; returns its refnum. */
static int create(int kind, Obj **out) {
    Obj *o = calloc(1, sizeof(Obj));
    o->kind = kind;
    o->refs = 1;
    if (count == capacity) {
        capacity = capacity ? capacity * 2 : 64;
        objects = realloc(objects, capacity * sizeof(Obj *));
    }
    objects[count++] = o;
    if (out) *out = o;
    return count;
}

static Obj *find(int refnum) {
    return refnum > 0 && refnum <= count ? objects[refnum - 1] : NULL;
}

/* The object refnum of the given kind; null with an IllegalStateException pending if none. */
static Obj *lookup(JNIEnv *env, int refnum, int kind) {
    Obj *o = find(refnum);
    if (o == NULL || o->kind != kind) {
        char msg[64];
        snprintf(msg, sizeof msg, "no native object of kind %d with refnum %d", kind, refnum);
        throw(env, "java/lang/IllegalStateException", msg);
        return NULL;
    }
    return o;
}

static void retain(int refnum) {
    Obj *o = find(refnum);
    if (o) o->refs++;
}

static void decJavaRef(JNIEnv *env, int ref) {
    jclass seq = (*env)->FindClass(env, "go/Seq");
    (*env)->CallStaticVoidMethod(env, seq, (*env)->GetStaticMethodID(env, seq, "decRef", "(I)V"), ref);
}

/* Drops one reference; the last one frees the object and drops what it holds. */
static void release(JNIEnv *env, int refnum) {
    Obj *o = find(refnum);
    if (o == NULL || --o->refs > 0) return;
    objects[refnum - 1] = NULL;
    switch (o->kind) {
    case DEVICE:
        release(env, o->u.device.location);
        release(env, o->u.device.profile);
        release(env, o->u.device.stats);
        free(o->u.device.controlMode);
        free(o->u.device.networkMode);
        break;
    case CONTROLLER:
        for (int i = 0; i < o->u.controller.nlocations; i++) release(env, o->u.controller.locations[i]);
        for (int i = 0; i < o->u.controller.nlisteners; i++) decJavaRef(env, o->u.controller.listeners[i]);
        free(o->u.controller.locations);
        free(o->u.controller.listeners);
        free(o->u.controller.filter);
        free(o->u.controller.error);
        break;
    case SUB:
        release(env, o->u.sub.controller);
        break;
    case FILTERED:
        for (int i = 0; i < LIST_COUNT; i++) release(env, o->u.filtered.lists[i]);
        break;
    case LIST:
        for (int i = 0; i < o->u.list.n; i++) release(env, o->u.list.items[i]);
        free(o->u.list.items);
        break;
    case LOCATION:
        release(env, o->u.location.id);
        free(o->u.location.type);
        free(o->u.location.name);
        free(o->u.location.country);
        free(o->u.location.region);
        free(o->u.location.city);
        break;
    case LOCATION_ID:
        release(env, o->u.locationId.clientId);
        release(env, o->u.locationId.locationId);
        break;
    case ID:
        free(o->u.id.text);
        break;
    case PROFILE:
        free(o->u.profile.windowType);
        release(env, o->u.profile.windowSize);
        break;
    }
    free(o);
}

/* The refnum of a binding object (this). */
static int self(JNIEnv *env, jobject obj) {
    return (*env)->GetIntField(env, obj, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), "refnum", "I"));
}

/*
 * The refnum of a proxy of the given kind handed in, with one reference taken for the caller
 * (0 for null); -1 with an exception pending if it is no such object.
 */
static int take(JNIEnv *env, jobject proxy, int kind) {
    if (proxy == NULL) return 0;
    jclass cls = (*env)->FindClass(env, "go/Seq$Proxy");
    int refnum = (*env)->CallIntMethod(env, proxy, (*env)->GetMethodID(env, cls, "incRefnum", "()I"));
    if ((*env)->ExceptionCheck(env)) return -1;
    if (lookup(env, refnum, kind) == NULL) {
        release(env, refnum);
        return -1;
    }
    return refnum;
}

/* A new Java proxy of class cls that takes over one reference on refnum (null for 0). */
static jobject wrap(JNIEnv *env, const char *cls, int refnum) {
    if (refnum == 0) return NULL;
    jclass c = (*env)->FindClass(env, cls);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(I)V"), refnum);
}

/* Hands a held object out to Java: one more reference, owned by the new proxy. */
static jobject give(JNIEnv *env, const char *cls, int refnum) {
    retain(refnum);
    return wrap(env, cls, refnum);
}

static char *dup(JNIEnv *env, jstring s) {
    if (s == NULL) return strdup("");
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

static jstring str(JNIEnv *env, const char *s) {
    return (*env)->NewStringUTF(env, s ? s : "");
}

static void set(char **field, char *value) {
    free(*field);
    *field = value;
}

/* Replaces a held reference: the new one is already taken, the old one is dropped. */
static void hold(JNIEnv *env, int *field, int refnum) {
    release(env, *field);
    *field = refnum;
}

static jlong now(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec;
}

/* ---- go.Seq and Sdk ---- */

JNIEXPORT void JNICALL Java_com_welranex_sdk_Sdk__1init(JNIEnv *env, jclass cls) {
    if (initialised) return;
    pthread_mutexattr_t attr;
    pthread_mutexattr_init(&attr);
    pthread_mutexattr_settype(&attr, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&mu, &attr);
    initialised = 1;
}

JNIEXPORT void JNICALL Java_go_Seq_incGoRef(JNIEnv *env, jclass cls, jint refnum, jobject proxy) {
    lock();
    if (find(refnum)) retain(refnum);
    else throw(env, "java/lang/IllegalStateException", "incGoRef: unknown refnum");
    unlock();
}

JNIEXPORT void JNICALL Java_go_Seq_destroyRef(JNIEnv *env, jclass cls, jint refnum) {
    lock();
    release(env, refnum);
    unlock();
}

/* Entry and exit of a method on this: o is this's object of the given kind. */
#define BEGIN(kind, fail) \
    lock(); \
    Obj *o = lookup(env, self(env, this), kind); \
    if (o == NULL) { unlock(); return fail; }
#define END(value) do { unlock(); return value; } while (0)

/* ---- DeviceLocal ---- */

JNIEXPORT jint JNICALL Java_com_welranex_sdk_DeviceLocal__1_1NewDeviceLocalWithDefaults(JNIEnv *env, jclass cls,
        jobject networkSpace, jstring platformUrl, jstring deviceName, jstring version, jstring instanceIdStr,
        jobject clientId, jboolean supportsViewController) {
    lock();
    Obj *o;
    int refnum = create(DEVICE, &o);
    o->u.device.controlMode = strdup("auto");
    o->u.device.networkMode = strdup("wifi");
    o->u.device.stats = create(STATS, NULL);
    END(refnum);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_DeviceLocal_openLocationsViewController(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, NULL);
    Obj *c;
    int refnum = create(CONTROLLER, &c);
    c->u.controller.filter = strdup("");
    END(wrap(env, PKG "LocationsViewController", refnum));
}

/* Stops the controller and lets go of its listeners. */
JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceLocal_closeViewController(JNIEnv *env, jobject this, jobject vc) {
    BEGIN(DEVICE, );
    int refnum = take(env, vc, CONTROLLER);
    if (refnum <= 0) {
        if (refnum == 0) throw(env, "java/lang/NullPointerException", "closeViewController: null");
        END();
    }
    Obj *c = find(refnum);
    c->u.controller.started = 0;
    for (int i = 0; i < c->u.controller.nlisteners; i++) decJavaRef(env, c->u.controller.listeners[i]);
    c->u.controller.nlisteners = 0;
    release(env, refnum);
    END();
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceLocal_setConnectLocation(JNIEnv *env, jobject this, jobject location) {
    BEGIN(DEVICE, );
    int refnum = take(env, location, LOCATION);
    if (refnum >= 0) hold(env, &o->u.device.location, refnum);
    END();
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_DeviceLocal_getConnectLocation(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, NULL);
    END(give(env, PKG "ConnectLocation", o->u.device.location));
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_DeviceLocal_getStats(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, NULL);
    END(give(env, PKG "DeviceStats", o->u.device.stats));
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_DeviceLocal_getAllowForeground(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, JNI_FALSE);
    END(o->u.device.allowForeground);
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceLocal_setAllowForeground(JNIEnv *env, jobject this, jboolean v) {
    BEGIN(DEVICE, );
    o->u.device.allowForeground = v;
    END();
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_DeviceLocal_getRouteLocal(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, JNI_FALSE);
    END(o->u.device.routeLocal);
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceLocal_setRouteLocal(JNIEnv *env, jobject this, jboolean v) {
    BEGIN(DEVICE, );
    o->u.device.routeLocal = v;
    END();
}

JNIEXPORT jstring JNICALL Java_com_welranex_sdk_DeviceLocal_getProvideControlMode(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, NULL);
    END(str(env, o->u.device.controlMode));
}

JNIEXPORT jstring JNICALL Java_com_welranex_sdk_DeviceLocal_getProvideNetworkMode(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, NULL);
    END(str(env, o->u.device.networkMode));
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceLocal_setProvideNetworkMode(JNIEnv *env, jobject this, jstring v) {
    BEGIN(DEVICE, );
    set(&o->u.device.networkMode, dup(env, v));
    END();
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_DeviceLocal_getPerformanceProfile(JNIEnv *env, jobject this) {
    BEGIN(DEVICE, NULL);
    END(give(env, PKG "PerformanceProfile", o->u.device.profile));
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceLocal_setPerformanceProfile(JNIEnv *env, jobject this, jobject v) {
    BEGIN(DEVICE, );
    int refnum = take(env, v, PROFILE);
    if (refnum >= 0) hold(env, &o->u.device.profile, refnum);
    END();
}

/* ---- LocationsViewController ---- */

static int slot(const char *type) {
    static const char *types[] = { "country", "region", "city", "device" };
    for (int i = 0; i < 4; i++) {
        if (strcmp(type, types[i]) == 0) return COUNTRIES + i;
    }
    return -1;
}

static char *field(char **line) {
    char *f = strsep(line, "|");
    return strdup(f ? f : "");
}

/* (Re)reads the locations file named by the system property gojni.locations. */
static void load(JNIEnv *env, Obj *c) {
    for (int i = 0; i < c->u.controller.nlocations; i++) release(env, c->u.controller.locations[i]);
    c->u.controller.nlocations = 0;
    set(&c->u.controller.error, NULL);
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring prop = (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, "gojni.locations"));
    if ((*env)->ExceptionCheck(env) || prop == NULL) return;
    char *path = dup(env, prop);
    FILE *f = fopen(path, "r");
    if (f == NULL) {
        if (asprintf(&c->u.controller.error, "cannot read locations file %s: %s", path, strerror(errno)) < 0)
            c->u.controller.error = NULL;
        free(path);
        return;
    }
    char *line = NULL;
    size_t size = 0;
    while (getline(&line, &size, f) > 0) {
        line[strcspn(line, "\r\n")] = 0;
        if (line[0] == 0 || line[0] == '#') continue;
        char *rest = line;
        char *type = field(&rest);
        if (slot(type) < 0) {
            free(type);
            continue;
        }
        Obj *id, *locationId, *location;
        int idRef = create(ID, &id);
        id->u.id.text = field(&rest);
        int locationIdRef = create(LOCATION_ID, &locationId);
        if (slot(type) == DEVICES) locationId->u.locationId.clientId = idRef;
        else locationId->u.locationId.locationId = idRef;
        int refnum = create(LOCATION, &location);
        location->u.location.id = locationIdRef;
        location->u.location.type = type;
        location->u.location.name = field(&rest);
        location->u.location.country = field(&rest);
        location->u.location.region = field(&rest);
        location->u.location.city = field(&rest);
        int n = c->u.controller.nlocations++;
        c->u.controller.locations = realloc(c->u.controller.locations, (n + 1) * sizeof(int));
        c->u.controller.locations[n] = refnum;
    }
    free(line);
    fclose(f);
    free(path);
}

static void add(Obj *list, int refnum) {
    list->u.list.items = realloc(list->u.list.items, (list->u.list.n + 1) * sizeof(int));
    list->u.list.items[list->u.list.n++] = refnum;
    retain(refnum);
}

static int contains(const char *s, const char *query) {
    return strcasestr(s, query) != NULL;
}

/*
 * The controller's locations that match its filter (case-insensitive, in the name, country, region
 * or city), each in the list of its type; the best matches are those whose name matches.
 */
static int filtered(Obj *c) {
    Obj *f, *lists[LIST_COUNT];
    int refnum = create(FILTERED, &f);
    for (int i = 0; i < LIST_COUNT; i++) f->u.filtered.lists[i] = create(LIST, &lists[i]);
    const char *q = c->u.controller.filter;
    for (int i = 0; i < c->u.controller.nlocations; i++) {
        int r = c->u.controller.locations[i];
        Obj *l = find(r);
        if (q[0] && contains(l->u.location.name, q)) add(lists[BEST], r);
        if (contains(l->u.location.name, q) || contains(l->u.location.country, q)
                || contains(l->u.location.region, q) || contains(l->u.location.city, q))
            add(lists[slot(l->u.location.type)], r);
    }
    return refnum;
}

/*
 * Calls filteredLocationsChanged on each listener with the current result. Entered with the lock
 * held once; the listeners run without it.
 */
static void notify(JNIEnv *env, Obj *c) {
    int refnum = filtered(c);
    int n = c->u.controller.nlisteners;
    int *listeners = malloc((n + 1) * sizeof(int));
    memcpy(listeners, c->u.controller.listeners, n * sizeof(int));
    jstring error = c->u.controller.error ? str(env, c->u.controller.error) : NULL;
    unlock();
    jclass seq = (*env)->FindClass(env, "go/Seq");
    jmethodID getRef = (*env)->GetStaticMethodID(env, seq, "getRef", "(I)Ljava/lang/Object;");
    jclass cls = (*env)->FindClass(env, PKG "FilteredLocationsListener");
    jmethodID changed = (*env)->GetMethodID(env, cls, "filteredLocationsChanged",
            "(L" PKG "FilteredLocations;Ljava/lang/String;)V");
    for (int i = 0; i < n && !(*env)->ExceptionCheck(env); i++) {
        jobject listener = (*env)->CallStaticObjectMethod(env, seq, getRef, listeners[i]);
        if ((*env)->ExceptionCheck(env)) break;
        lock();
        retain(refnum);
        unlock();
        jobject locations = wrap(env, PKG "FilteredLocations", refnum);
        (*env)->CallVoidMethod(env, listener, changed, locations, error);
        (*env)->DeleteLocalRef(env, locations);
        (*env)->DeleteLocalRef(env, listener);
    }
    free(listeners);
    lock();
    release(env, refnum);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_LocationsViewController_addFilteredLocationsListener(JNIEnv *env,
        jobject this, jobject listener) {
    BEGIN(CONTROLLER, NULL);
    jclass seq = (*env)->FindClass(env, "go/Seq");
    int ref = (*env)->CallStaticIntMethod(env, seq, (*env)->GetStaticMethodID(env, seq, "incRef", "(Ljava/lang/Object;)I"), listener);
    if ((*env)->ExceptionCheck(env)) END(NULL);
    int n = o->u.controller.nlisteners++;
    o->u.controller.listeners = realloc(o->u.controller.listeners, (n + 1) * sizeof(int));
    o->u.controller.listeners[n] = ref;
    Obj *sub;
    int refnum = create(SUB, &sub);
    sub->u.sub.controller = self(env, this);
    sub->u.sub.listener = ref;
    retain(sub->u.sub.controller);
    END(wrap(env, PKG "Sdk$proxySub", refnum));
}

/* Removes the listener that addFilteredLocationsListener registered. */
JNIEXPORT void JNICALL Java_com_welranex_sdk_Sdk_00024proxySub_close(JNIEnv *env, jobject this) {
    BEGIN(SUB, );
    Obj *c = find(o->u.sub.controller);
    for (int i = 0; c && o->u.sub.listener && i < c->u.controller.nlisteners; i++) {
        if (c->u.controller.listeners[i] != o->u.sub.listener) continue;
        memmove(&c->u.controller.listeners[i], &c->u.controller.listeners[i + 1],
                (--c->u.controller.nlisteners - i) * sizeof(int));
        decJavaRef(env, o->u.sub.listener);
        break;
    }
    o->u.sub.listener = 0;
    END();
}

/* Reads the locations and reports them, filtered, to the listeners. */
JNIEXPORT void JNICALL Java_com_welranex_sdk_LocationsViewController_start(JNIEnv *env, jobject this) {
    BEGIN(CONTROLLER, );
    load(env, o);
    if ((*env)->ExceptionCheck(env)) END();
    o->u.controller.started = 1;
    notify(env, o);
    END();
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_LocationsViewController_stop(JNIEnv *env, jobject this) {
    BEGIN(CONTROLLER, );
    o->u.controller.started = 0;
    END();
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_LocationsViewController_filterLocations(JNIEnv *env, jobject this,
        jstring filter) {
    BEGIN(CONTROLLER, );
    set(&o->u.controller.filter, dup(env, filter));
    if (o->u.controller.started) notify(env, o);
    END();
}

/* ---- FilteredLocations, ConnectLocationList ---- */

static jobject list(JNIEnv *env, jobject this, int which) {
    BEGIN(FILTERED, NULL);
    END(give(env, PKG "ConnectLocationList", o->u.filtered.lists[which]));
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_FilteredLocations_getBestMatches(JNIEnv *env, jobject this) {
    return list(env, this, BEST);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_FilteredLocations_getCountries(JNIEnv *env, jobject this) {
    return list(env, this, COUNTRIES);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_FilteredLocations_getRegions(JNIEnv *env, jobject this) {
    return list(env, this, REGIONS);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_FilteredLocations_getCities(JNIEnv *env, jobject this) {
    return list(env, this, CITIES);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_FilteredLocations_getDevices(JNIEnv *env, jobject this) {
    return list(env, this, DEVICES);
}

JNIEXPORT jlong JNICALL Java_com_welranex_sdk_ConnectLocationList_len(JNIEnv *env, jobject this) {
    BEGIN(LIST, 0);
    END(o->u.list.n);
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocationList_get(JNIEnv *env, jobject this, jlong i) {
    BEGIN(LIST, NULL);
    if (i < 0 || i >= o->u.list.n) {
        throw(env, "java/lang/IndexOutOfBoundsException", "ConnectLocationList.get");
        END(NULL);
    }
    END(give(env, PKG "ConnectLocation", o->u.list.items[i]));
}

/* ---- ConnectLocation, ConnectLocationId, Id ---- */

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocation_getConnectLocationId(JNIEnv *env, jobject this) {
    BEGIN(LOCATION, NULL);
    END(give(env, PKG "ConnectLocationId", o->u.location.id));
}

#define LOCATION_STRING(Name, member) \
    JNIEXPORT jstring JNICALL Java_com_welranex_sdk_ConnectLocation_get##Name(JNIEnv *env, jobject this) { \
        BEGIN(LOCATION, NULL); \
        END(str(env, o->u.location.member)); \
    }
LOCATION_STRING(Name, name)
LOCATION_STRING(LocationType, type)
LOCATION_STRING(Country, country)
LOCATION_STRING(Region, region)
LOCATION_STRING(City, city)

/*
 * Fields that ConnectLocation's own equals, hashCode and toString read, which the locations file
 * doesn't carry and nothing here sets: they keep their zero values.
 */
JNIEXPORT jstring JNICALL Java_com_welranex_sdk_ConnectLocation_getCountryCode(JNIEnv *env, jobject this) {
    return str(env, "");
}

JNIEXPORT jint JNICALL Java_com_welranex_sdk_ConnectLocation_getProviderCount(JNIEnv *env, jobject this) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welranex_sdk_ConnectLocation_getMatchDistance(JNIEnv *env, jobject this) {
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_ConnectLocation_getPromoted(JNIEnv *env, jobject this) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_ConnectLocation_getStable(JNIEnv *env, jobject this) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_ConnectLocation_getStrongPrivacy(JNIEnv *env, jobject this) {
    return JNI_FALSE;
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocation_getCityLocationId(JNIEnv *env, jobject this) {
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocation_getRegionLocationId(JNIEnv *env, jobject this) {
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocation_getCountryLocationId(JNIEnv *env, jobject this) {
    return NULL;
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocationId_getClientId(JNIEnv *env, jobject this) {
    BEGIN(LOCATION_ID, NULL);
    END(give(env, PKG "Id", o->u.locationId.clientId));
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocationId_getLocationId(JNIEnv *env, jobject this) {
    BEGIN(LOCATION_ID, NULL);
    END(give(env, PKG "Id", o->u.locationId.locationId));
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_ConnectLocationId_getLocationGroupId(JNIEnv *env, jobject this) {
    return NULL;
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_ConnectLocationId_getBestAvailable(JNIEnv *env, jobject this) {
    return JNI_FALSE;
}

/* The text of the client id (a device) or of the location id. */
JNIEXPORT jstring JNICALL Java_com_welranex_sdk_ConnectLocationId_string(JNIEnv *env, jobject this) {
    BEGIN(LOCATION_ID, NULL);
    Obj *id = find(o->u.locationId.clientId ? o->u.locationId.clientId : o->u.locationId.locationId);
    END(str(env, id ? id->u.id.text : ""));
}

JNIEXPORT jstring JNICALL Java_com_welranex_sdk_Id_string(JNIEnv *env, jobject this) {
    BEGIN(ID, NULL);
    END(str(env, o->u.id.text));
}

/* ---- PerformanceProfile, WindowSizeSettings ---- */

JNIEXPORT jint JNICALL Java_com_welranex_sdk_PerformanceProfile__1_1New(JNIEnv *env, jclass cls) {
    lock();
    Obj *o;
    int refnum = create(PROFILE, &o);
    o->u.profile.windowType = strdup("");
    END(refnum);
}

JNIEXPORT jstring JNICALL Java_com_welranex_sdk_PerformanceProfile_getWindowType(JNIEnv *env, jobject this) {
    BEGIN(PROFILE, NULL);
    END(str(env, o->u.profile.windowType));
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_PerformanceProfile_setWindowType(JNIEnv *env, jobject this, jstring v) {
    BEGIN(PROFILE, );
    set(&o->u.profile.windowType, dup(env, v));
    END();
}

JNIEXPORT jboolean JNICALL Java_com_welranex_sdk_PerformanceProfile_getAllowDirect(JNIEnv *env, jobject this) {
    BEGIN(PROFILE, JNI_FALSE);
    END(o->u.profile.allowDirect);
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_PerformanceProfile_setAllowDirect(JNIEnv *env, jobject this, jboolean v) {
    BEGIN(PROFILE, );
    o->u.profile.allowDirect = v;
    END();
}

JNIEXPORT jobject JNICALL Java_com_welranex_sdk_PerformanceProfile_getWindowSize(JNIEnv *env, jobject this) {
    BEGIN(PROFILE, NULL);
    END(give(env, PKG "WindowSizeSettings", o->u.profile.windowSize));
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_PerformanceProfile_setWindowSize(JNIEnv *env, jobject this, jobject v) {
    BEGIN(PROFILE, );
    int refnum = take(env, v, WINDOW);
    if (refnum >= 0) hold(env, &o->u.profile.windowSize, refnum);
    END();
}

JNIEXPORT jint JNICALL Java_com_welranex_sdk_WindowSizeSettings__1_1New(JNIEnv *env, jclass cls) {
    lock();
    int refnum = create(WINDOW, NULL);
    END(refnum);
}

JNIEXPORT jlong JNICALL Java_com_welranex_sdk_WindowSizeSettings_getWindowSizeMin(JNIEnv *env, jobject this) {
    BEGIN(WINDOW, 0);
    END(o->u.window.min);
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_WindowSizeSettings_setWindowSizeMin(JNIEnv *env, jobject this, jlong v) {
    BEGIN(WINDOW, );
    o->u.window.min = v;
    END();
}

JNIEXPORT jlong JNICALL Java_com_welranex_sdk_WindowSizeSettings_getWindowSizeMax(JNIEnv *env, jobject this) {
    BEGIN(WINDOW, 0);
    END(o->u.window.max);
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_WindowSizeSettings_setWindowSizeMax(JNIEnv *env, jobject this, jlong v) {
    BEGIN(WINDOW, );
    o->u.window.max = v;
    END();
}

/* ---- DeviceStats: counters that the app side adds to ---- */

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceStats_updateConnect(JNIEnv *env, jobject this, jboolean connect) {
    BEGIN(STATS, );
    if (connect && !o->u.stats.connected) {
        o->u.stats.connects++;
        o->u.stats.since = now();
    } else if (!connect && o->u.stats.connected) {
        o->u.stats.total += now() - o->u.stats.since;
    }
    o->u.stats.connected = connect;
    END();
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceStats_updateRemoteSend(JNIEnv *env, jobject this, jlong n) {
    BEGIN(STATS, );
    o->u.stats.sent += n;
    END();
}

JNIEXPORT void JNICALL Java_com_welranex_sdk_DeviceStats_updateRemoteReceive(JNIEnv *env, jobject this, jlong n) {
    BEGIN(STATS, );
    o->u.stats.received += n;
    END();
}

JNIEXPORT jlong JNICALL Java_com_welranex_sdk_DeviceStats_getNetRemoteSendByteCount(JNIEnv *env, jobject this) {
    BEGIN(STATS, 0);
    END(o->u.stats.sent);
}

JNIEXPORT jlong JNICALL Java_com_welranex_sdk_DeviceStats_getNetRemoteReceiveByteCount(JNIEnv *env, jobject this) {
    BEGIN(STATS, 0);
    END(o->u.stats.received);
}

JNIEXPORT jlong JNICALL Java_com_welranex_sdk_DeviceStats_getConnectCount(JNIEnv *env, jobject this) {
    BEGIN(STATS, 0);
    END(o->u.stats.connects);
}

/* Seconds connected in all, the running connection included. */
JNIEXPORT jlong JNICALL Java_com_welranex_sdk_DeviceStats_getNetConnectDurationSeconds(JNIEnv *env, jobject this) {
    BEGIN(STATS, 0);
    END(o->u.stats.total + (o->u.stats.connected ? now() - o->u.stats.since : 0));
}
